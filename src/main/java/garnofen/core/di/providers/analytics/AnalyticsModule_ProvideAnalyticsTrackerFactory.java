package garnofen.core.di.providers.analytics;

import android.content.Context;

import analytics.AnalyticsTracker;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Builds an AnalyticsTracker. Each get() re-reads all three providers and calls the module again.
 */
public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements d_2 {
    private final AnalyticsModule module;
    private final a_2 contextProvider;
    private final a_2 clientIdProvider;
    private final a_2 implementationIDProvider;

    /**
     * clientId and implementationID are both Strings, so swapping their providers here compiles
     * and passes the module crossed values.
     */
    public AnalyticsModule_ProvideAnalyticsTrackerFactory(AnalyticsModule module, a_2 contextProvider, a_2 clientIdProvider, a_2 implementationIDProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientIdProvider = clientIdProvider;
        this.implementationIDProvider = implementationIDProvider;
    }

    public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(AnalyticsModule module, a_2 contextProvider, a_2 clientIdProvider, a_2 implementationIDProvider) {
        return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, contextProvider, clientIdProvider, implementationIDProvider);
    }

    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule module, Context context, String clientId, String implementationID) {
        return (AnalyticsTracker) h_2.e(module.provideAnalyticsTracker(context, clientId, implementationID));
    }

    @Override
    public AnalyticsTracker get() {
        // Each cast fails with ClassCastException if its provider yields another type.
        return provideAnalyticsTracker(this.module, (Context) this.contextProvider.get(), (String) this.clientIdProvider.get(), (String) this.implementationIDProvider.get());
    }
}
