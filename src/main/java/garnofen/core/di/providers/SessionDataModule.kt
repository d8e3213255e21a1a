/*
 * Holds the passenger, trip dates, pick-up and drop-off locations and loyalty pattern the host
 * gave, and builds each part of the session state from them or from the values handed in. The
 * parts depend on one another: Transport needs the Extras instance, Sales needs the RentalCore,
 * and Loyalty needs the Settings. The SessionData bundle comes last, once every part is built.
 * Each part is created when its method is called.
 */
package garnofen.core.di.providers

import android.content.Context
import com.google.gson.Gson
import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.external.type.CTPromotionCodeType
import java.util.GregorianCalendar

/**
 * A [SessionDataModule] provides the session state of one SDK run, seeded with what the host gave.
 */
class SessionDataModule(
    private val ctPassenger: CTPassenger,
    private val pickupDate: GregorianCalendar?,
    private val dropoffDate: GregorianCalendar?,
    private val pickUpLocation: Location?,
    private val dropOffLocation: Location?,
    private val loyaltyRegex: String?
) {

    /**
     * Bundles the parts the other methods build into one SessionData. It takes the passenger as an
     * argument and does not use the held field.
     */
    fun provideSessionDataModule(
        localData: LocalData,
        settings: Settings,
        rentalCore: RentalCore,
        ctPassenger: CTPassenger,
        insurance: Insurance,
        transport: Transport,
        filters: Filters,
        extras: Extras,
        loyalty: Loyalty,
        sales: Sales,
        security: Security
    ): SessionData = SessionData(
        localData, settings, rentalCore, ctPassenger, insurance, transport, filters, extras, loyalty,
        sales, security
    )

    fun providesLocalData(context: Context, gson: Gson): LocalData = LocalData(context, gson)

    fun provideSettings(country: String, currency: String): Settings = Settings(country, currency)

    /**
     * The only part built from the host's trip values: the held dates and locations, which may be
     * null, and the driver age taken from the held passenger's safeAge.
     */
    fun provideRentalCore(promotionCodeType: CTPromotionCodeType): RentalCore = RentalCore(
        pickupDate, dropoffDate, pickUpLocation, dropOffLocation, ctPassenger.safeAge, promotionCodeType
    )

    fun providesCtPassenger(): CTPassenger = ctPassenger

    fun provideInsurance(): Insurance = Insurance()

    /**
     * Give this the same Extras instance the session holds, so transport and the extras screen
     * work on one set of extras.
     */
    fun provideTransport(context: Context, extras: Extras): Transport = Transport(context, extras)

    fun providesFilters(): Filters = Filters()

    fun provideExtras(languages: Languages): Extras = Extras(languages)

    /**
     * Passes the held loyalty pattern through unchanged, so the Loyalty part receives null when
     * the host gave none.
     */
    fun provideLoyalty(
        settings: Settings,
        ctSettings: CTSettings,
        languages: Languages,
        localeLanguage: String
    ): Loyalty = Loyalty(settings, ctSettings, languages, localeLanguage, loyaltyRegex)

    /**
     * Sales reads the RentalCore passed in, so that must be the session's own instance.
     */
    fun sales(rentalCore: RentalCore, currency: String): Sales = Sales(rentalCore, currency)

    fun providesSecurity(dispatchers: CoroutinesDispatcherProvider): Security = Security("", dispatchers)
}
