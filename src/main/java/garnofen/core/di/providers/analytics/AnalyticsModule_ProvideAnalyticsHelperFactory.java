package garnofen.core.di.providers.analytics;

import analytics.AnalyticsTracker;

import garnofen.core.data.scope.Engine;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.external.model.CTUtmParameters;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Builds an AnalyticsScreenViewHelper from the held module and three providers. Each get() asks
 * every provider again and calls the module once more.
 */
public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements d_2 {
    private final AnalyticsModule module;
    private final a_2 analyticsTrackerProvider;
    private final a_2 engineProvider;
    private final a_2 utmParametersProvider;

    public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module, a_2 analyticsTrackerProvider, a_2 engineProvider, a_2 utmParametersProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.engineProvider = engineProvider;
        this.utmParametersProvider = utmParametersProvider;
    }

    public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module, a_2 analyticsTrackerProvider, a_2 engineProvider, a_2 utmParametersProvider) {
        return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, analyticsTrackerProvider, engineProvider, utmParametersProvider);
    }

    /**
     * Static entry point that bypasses the providers. As in get(), the module's result passes
     * through h_2.e before the cast.
     */
    public static AnalyticsScreenViewHelper provideAnalyticsHelper(AnalyticsModule module, AnalyticsTracker analyticsTracker, Engine engine, CTUtmParameters utmParameters) {
        return (AnalyticsScreenViewHelper) h_2.e(module.provideAnalyticsHelper(analyticsTracker, engine, utmParameters));
    }

    @Override
    public AnalyticsScreenViewHelper get() {
        // The providers are untyped, so a wrong binding only shows up here as a
        // ClassCastException.
        return provideAnalyticsHelper(this.module, (AnalyticsTracker) this.analyticsTrackerProvider.get(), (Engine) this.engineProvider.get(), (CTUtmParameters) this.utmParametersProvider.get());
    }
}
