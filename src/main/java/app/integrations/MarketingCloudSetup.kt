package app.integrations

import android.app.Application
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

/** Sets up the Marketing Cloud SDK for the application; waiting SDK requests run after it. */
object MarketingCloudSetup {
    fun initialize(application: Application) {
        SFMCSdk.configure(application)
    }
}
