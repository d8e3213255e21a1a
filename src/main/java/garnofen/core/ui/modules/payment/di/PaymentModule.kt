/*
 * Supplies the payment screen's Dagger bindings around the PaymentFragment handed to the module's
 * constructor. Context, the card presenter and the interactor carry PaymentScope, so one
 * PaymentComponent creates each once and reuses it. The Google Pay wrapper and both repositories
 * are unscoped and built fresh on every request. Inputs such as environment, languages, Gson and
 * services come from the parent component's bindings.
 */
package garnofen.core.ui.modules.payment.di

import android.content.Context
import android.os.Bundle

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.ota.rental.service.AlternativePaymentService
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.R
import garnofen.core.data.repositories.AlternativePaymentRepository
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.repositories.PaymentFormTypeRepository
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionData
import garnofen.core.network.PaymentUrl
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.interactor.PaymentInteractor
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages

import com.garnofen.pay.CreditCardPresenter
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class PaymentModule(private val fragment: PaymentFragment) {

    @PaymentScope
    @Provides
    fun provideContext(): Context {
        // requireContext throws if the fragment is not attached, so the component must only
        // resolve this while the fragment is attached.
        return fragment.requireContext()
    }

    @PaymentScope
    @Provides
    fun provideCreditCardPresenter(environment: String, languages: Languages, paymentUrl: PaymentUrl, security: Security): CreditCardPresenter {
        // Flags, localized labels, error texts and network settings all go into one Bundle, which
        // is the presenter's only constructor argument.
        val prop = Bundle()
        prop.putBoolean("useFragmentButton", false)
        // The comparison is case-sensitive: only an environment of exactly PRODUCTION sets live to
        // true, and "production" or any other value gives false.
        prop.putBoolean("live", "PRODUCTION" == environment)
        prop.putString("card_holder_name", "")
        // Each label is looked up through languages by resource id.
        prop.putString("name_on_card", languages[R.string.NameOnCard])
        prop.putString("card_Number", languages[R.string.payment_cardnumber])
        prop.putString("card_expiry_date", languages[R.string.payment_expiry])
        prop.putString("cvc_number", languages[R.string.payment_cvv])
        prop.putString("book_button_text", "")
        prop.putString("simple_connection_error", languages[R.string.simple_connection_error])
        prop.putString("invalid_card_number", languages[R.string.payment_invalid_card_number])
        prop.putString("invalid_expiry_date", languages[R.string.payment_invalid_expiry_date])
        prop.putString("invalid_ccv_number", languages[R.string.payment_invalid_cvc_number])
        prop.putString("security_code_empty_error", languages[R.string.CardSecurityCode_Empty_Error])
        prop.putString("card_holder_name_empty_error", languages[R.string.CardholderName_Empty_Error])
        prop.putString("card_number_empty_error", languages[R.string.CardNumber_Payment_Empty_Error])
        prop.putString("expiry_date_empty_error", languages[R.string.Cardexpiry_Empty_Error])

        // Bundle.putStringArray takes an array, so the pins collection is converted with
        // toTypedArray before it is stored.
        prop.putString("PAYMENT_URL_KEY", paymentUrl.url())
        prop.putString("DOMAIN_KEY", security.domain)
        prop.putStringArray("PINS_KEY", security.pins.toTypedArray())

        return CreditCardPresenter(prop)
    }

    @PaymentScope
    @Provides
    fun providePaymentInteractor(
        languages: Languages, paymentEnabledVehResRQ: VehicleReservationRQ,
        repositoryPostPay: BookingRepository, environment: String, gson: Gson, sessionData: SessionData
    ): PaymentInteractorInterface {
        // The arguments follow the interactor's constructor order rather than this provider's
        // parameter order, with sessionData placed right after the reservation request.
        return PaymentInteractor(languages, paymentEnabledVehResRQ, sessionData, repositoryPostPay, environment, gson)
    }

    @Provides
    fun providesGooglePayWrapper() = GooglePayWrapper()

    @Provides
    fun providesPaymentRepository(dispatcherProvider: CoroutinesDispatcherProvider, service: AlternativePaymentService): AlternativePaymentRepository {
        return AlternativePaymentRepository(dispatcherProvider, service)
    }

    @Provides
    fun providesPaymentForTypeRepository(dispatcherProvider: CoroutinesDispatcherProvider, service: RentalService): PaymentFormTypeRepository {
        return PaymentFormTypeRepository(dispatcherProvider, service)
    }
}
