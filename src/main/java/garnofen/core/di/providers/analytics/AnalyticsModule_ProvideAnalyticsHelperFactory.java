/*
 * Builds an AnalyticsScreenViewHelper for injection by pulling an AnalyticsTracker, an Engine and
 * CTUtmParameters from three providers and handing them to AnalyticsModule.provideAnalyticsHelper.
 * get() does the provider lookups and casts, then delegates to the static provideAnalyticsHelper.
 * Nothing is cached here, so each get() reads the providers again and calls the module again.
 */
package garnofen.core.di.providers.analytics;

import analytics.AnalyticsTracker;

import garnofen.core.data.scope.Engine;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.external.model.CTUtmParameters;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsScreenViewHelper> {
    private final AnalyticsModule module;
    /**
     * Raw Provider types: the casts to AnalyticsTracker, Engine and CTUtmParameters happen in
     * get(), so a provider of the wrong type fails there with a ClassCastException.
     */
    private final Provider analyticsTrackerProvider;
    private final Provider engineProvider;
    private final Provider utmParametersProvider;

    public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module, Provider analyticsTrackerProvider, Provider engineProvider, Provider utmParametersProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.engineProvider = engineProvider;
        this.utmParametersProvider = utmParametersProvider;
    }

    /**
     * Only calls the constructor; no provider is read until get().
     */
    public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module, Provider analyticsTrackerProvider, Provider engineProvider, Provider utmParametersProvider) {
        return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, analyticsTrackerProvider, engineProvider, utmParametersProvider);
    }

    /**
     * Static entry point that bypasses the providers. As in get(), the module's result passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static AnalyticsScreenViewHelper provideAnalyticsHelper(AnalyticsModule module, AnalyticsTracker analyticsTracker, Engine engine, CTUtmParameters utmParameters) {
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsHelper(analyticsTracker, engine, utmParameters));
    }

    @Override
    public AnalyticsScreenViewHelper get() {
        return provideAnalyticsHelper(this.module, (AnalyticsTracker) this.analyticsTrackerProvider.get(), (Engine) this.engineProvider.get(), (CTUtmParameters) this.utmParametersProvider.get());
    }
}
