package garnofen.core.di.providers.analytics

import android.content.Context

import garnofen.core.data.scope.Engine
import garnofen.core.network.ServerHost
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.external.model.CTUtmParameters

import trackerconfig.TrackerConfig

import analytics.AnalyticsTracker

import trackerfactory.TrackerFactory

internal class AnalyticsModule {

    fun provideAnalyticsHelper(
        analyticsTracker: AnalyticsTracker,
        engine: Engine,
        utmParameters: CTUtmParameters?
    ): AnalyticsScreenViewHelper =
        AnalyticsScreenViewHelper(analyticsTracker, engine, utmParameters)


    /**
     * implementationID is sent as userId and clientId as clientId. appVersion "14.14.1" repeats
     * the version string in RequestObjectModule.providesVehAvailRQInfo. A local server given as
     * the environment also takes the events, at its /collector path.
     */
    fun provideAnalyticsTracker(
        context: Context,
        clientId: String,
        implementationID: String
    ): AnalyticsTracker =
        TrackerConfig(
            context = context,
            userId = implementationID,
            clientId = clientId,
            namespace = NAMESPACE,
            endpoint = ServerHost.local(ServerHost.environment)?.plus("/collector") ?: ENDPOINT,
            platform = "ANDROID-V1",
            appVersion = "14.14.1"
        ).let { TrackerFactory(it).build() }


    companion object {

        private const val ENDPOINT = "https://collector.tracking.example"
        private const val NAMESPACE = "AndrTracker"
    }

}
