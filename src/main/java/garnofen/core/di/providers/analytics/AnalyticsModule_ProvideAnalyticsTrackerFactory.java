/*
 * Supplies an AnalyticsTracker built by AnalyticsModule.provideAnalyticsTracker from an Android
 * Context and two Strings, a client id and an implementation id. get() resolves the three
 * providers in that order, casts them, and passes them to the static provideAnalyticsTracker,
 * which throws if the module returns null.
 */
package garnofen.core.di.providers.analytics;

import android.content.Context;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;
    private final Provider contextProvider;
    /**
     * clientIdProvider and implementationIDProvider both yield String, so swapping them compiles
     * and runs; only argument position tells them apart.
     */
    private final Provider clientIdProvider;
    private final Provider implementationIDProvider;

    public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module, Provider contextProvider, Provider clientIdProvider, Provider implementationIDProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientIdProvider = clientIdProvider;
        this.implementationIDProvider = implementationIDProvider;
    }

    public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module, Provider contextProvider, Provider clientIdProvider, Provider implementationIDProvider) {
        return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, contextProvider, clientIdProvider, implementationIDProvider);
    }

    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule module, Context context, String clientId, String implementationID) {
        // A null tracker from the module becomes an exception here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(context, clientId, implementationID));
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(this.module, (Context) this.contextProvider.get(), (String) this.clientIdProvider.get(), (String) this.implementationIDProvider.get());
    }
}
