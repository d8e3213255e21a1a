/*
 * Declares the entry points of a shared object graph. Each no-argument method returns one object
 * or configuration value, and the inject overloads hand those objects to activities and fragments.
 * The providers cover persistence (database, recent searches, bookings, tagging), remote services,
 * prepared request payloads, and locale, account and display settings. Apart from orderId, every
 * return type is non-null, so an implementation must supply a value for each one.
 */
package garnofen.core.di

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.AlternativePaymentService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.Settings
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionData
import garnofen.core.db.Bookings
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.logging.LogsProxy
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging
import garnofen.external.GarnofenSDK
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType
import com.google.gson.Gson
import analytics.AnalyticsTracker
import java.util.Locale

interface AppComponent {

    /**
     * Tags copies sessionID, queryID, engineLoadID and uniqueID from this Engine into each tag as
     * it is added, so a tag records the values present at that moment.
     */
    fun engine(): Engine

    fun sessionData(): SessionData

    /**
     * RecentSearchesRepository and Tags both wrap this type, and each reaches its table through an
     * accessor on it: recentSearchesModel or tagModel.
     */
    fun database(): Database

    fun gson(): Gson

    fun logsProxy(): LogsProxy

    fun tagging(): Tagging

    fun reporting(): Reporting

    fun settings(): Settings

    fun pinnedVehicleRefId(): String

    fun payloadRequestString(): String

    fun otaVehAvailRateRQ(): OTAVehAvailRateRQ

    fun paymentEnabledVehResRQ(): VehicleReservationRQ

    /**
     * This is the only nullable provider here, so callers must handle a missing order id, which
     * the other String providers never return.
     */
    fun orderId(): String?

    fun target(): String

    fun usesSdkCustomCashTreatment(): Boolean

    fun paymentTarget(): String

    fun flightNumberRequired(): Boolean

    fun analyticsTracker(): AnalyticsTracker

    fun implementationID(): String

    fun visitorId(): String

    /**
     * On the returned repository, topMostRecent first deletes outdated rows, so reading recent
     * searches also changes the stored table.
     */
    fun recentSearches(): RecentSearchesRepository

    fun commonService(): CommonService

    fun rentalService(): RentalService

    fun alternativePaymentService(): AlternativePaymentService

    fun availabilityRepository(): AvailabilityRepository

    fun sales(): Sales

    fun environment(): String

    fun locale(): Locale

    fun localeLanguage(): String

    fun clientId(): String

    fun accountId(): String

    fun currency(): String

    fun uspDisplayType(): CTUSPDisplayType

    fun promotionCodeType(): CTPromotionCodeType

    fun languages(): Languages

    fun ctSettings(): CTSettings

    fun analyticsHelper(): AnalyticsScreenViewHelper

    fun bookingPaymentService(): BookingPaymentService

    fun bookingService(): BookingService

    fun loyaltyAccountToken(): String

    fun loyalty(): Loyalty

    /**
     * The annotation limits the returned string to the constants declared by
     * GarnofenSDK.Type.TypeEnum. Returning any other string breaks that contract.
     */
    @GarnofenSDK.Type.TypeEnum
    fun engineType(): String

    fun appConfigsViewModel(): AppConfigsRepository

    fun locationsApi2(): LocationsAPI2

    fun supplierBenefitAutoApplyFlag(): Boolean

    fun termsAndConditionsService(): TermsAndConditionsService

    fun security(): Security

    fun bookings(): Bookings

    fun filters(): Filters

    fun filterInteractor(): FiltersInteractor

    /**
     * Kotlin picks an inject overload by the argument's static type. A FiltersFragment or
     * ExtrasListFragment passed through a GarnofenFragment reference gets only the general
     * fragment injection.
     */
    fun inject(garnofenActivity: GarnofenActivity)

    /**
     * This is the fallback for any GarnofenFragment whose static type matches none of the narrower
     * overloads below.
     */
    fun inject(fragment: GarnofenFragment)

    fun inject(extrasListFragment: ExtrasListFragment)

    fun inject(fragment: FiltersFragment)
}
