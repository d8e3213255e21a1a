package garnofen.core.ui.modules.payment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.garnofen.pay.CreditCardView
import com.google.android.gms.wallet.PaymentsClient
import garnofen.core.R
import garnofen.core.base.GarnofenFragment
import garnofen.core.network.ServerHost
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity
import garnofen.core.ui.modules.payment.options.paypal.PayPalFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.utils.extensions.navigate
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The payment screen as the program reaches it: the SDK is started on a results search against the
 * stand-in server, a car is picked (with the pay-later sheet where the supplier offers it), the
 * driver is in the session as the driver form leaves it, and the driver form's step opens payment.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {

    private lateinit var server: StandInServer
    private lateinit var sdk: StandInResults
    /**
     * Read through sdk on each use, so it follows the root set by the latest launch; the Google
     * Pay test launches twice.
     */
    private val root: GarnofenFragment get() = sdk.root

    @Before
    fun start() {
        server = StandInServer(0)
        sdk = StandInResults(server)
    }

    @After
    fun stop() {
        server.stop()
        // ServerHost.environment and the PaymentsClient fields are global, so without these resets
        // the next test would inherit them.
        ServerHost.environment = "PRODUCTION"
        PaymentsClient.readyToPay = false
        PaymentsClient.paymentDataJson = null
    }

    // region the way in

    private fun idle() = sdk.idle()

    private fun waitFor(condition: () -> Boolean) = sdk.waitFor(condition)

    private fun shown(): Fragment? = sdk.shown()

    /** Dublin Airport, from a Wednesday a month ahead for 3 days. */
    private fun openPayment(car: String, option: PaymentOptions? = null): PaymentFragment {
        val results = sdk.launch(
            sdkData = CTSdkData(clientId = "client-1", currency = "EUR", country = "IE", googlePayMerchantId = "merchant-1")
        )
        sdk.clickCar(results, car)
        // Only cars whose supplier offers pay later get an option. The sheet is found by its tag
        // on the root's child manager, and the !! fails the test if it is missing.
        if (option != null) {
            // The supplier offers pay later: the sheet asks first.
            waitFor { root.childFragmentManager.findFragmentByTag("PayLaterTag")?.view != null }
            val sheet = root.childFragmentManager.findFragmentByTag("PayLaterTag")!!.requireView()
            // Any option other than PAY_LATER picks the pay-today radio button.
            sheet.findViewById<RadioButton>(if (option == PaymentOptions.PAY_LATER) R.id.rdbPayLater else R.id.rdbPayToday).performClick()
            sheet.findViewById<View>(R.id.btnPayLaterSheetViewDetails).performClick()
        }
        waitFor { shown() is VehicleFragment }
        // Filled straight into the session passenger, as the driver form would leave it, so
        // payment opens without going through that form.
        root.appComponent.sessionData().passenger().apply {
            name = "Jo"
            surname = "Bloggs"
            email = "jo@example.com"
            phoneCountryCode = "+353"
            phone = "871234567"
        }
        // What the driver form does once its fields are valid.
        shown()!!.navigate(PaymentFragment.newInstance())
        waitFor { (shown() as? PaymentFragment)?.view != null }
        return shown() as PaymentFragment
    }

    /**
     * The payment methods live in a child fragment inside payment_methods_view; the !! fails the
     * test if it is not there.
     */
    private fun PaymentFragment.methods(): View =
        childFragmentManager.findFragmentById(R.id.payment_methods_view)!!.requireView()

    private fun PaymentFragment.card(): CreditCardView = methods().findViewById(R.id.credit_card_payment_view)

    private fun PaymentFragment.enterCard(number: String = "4111111111111111") = card().apply {
        // The expiry is one year from today in MM/yy, so it is always in the future whenever the
        // test runs.
        val nextYear = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
        cardHolderField.setText("Jo Bloggs")
        cardNumberField.setText(number)
        expiryField.setText(SimpleDateFormat("MM/yy").format(nextYear))
        securityCodeField.setText("123")
    }

    private fun PaymentFragment.submit() {
        binding.paymentFields.userSubmit.performClick()
        idle()
    }

    /**
     * The submit button's label, which the tests compare against served strings and prices.
     */
    private fun PaymentFragment.cta() = binding.paymentFields.userSubmit.text.toString()

    // endregion

    @Test
    fun aCardPrepayBookingTheServerAcceptsEndsAtTheBookingConfirmation() {
        server.acceptCardPayments(true)
        val payment = openPayment("Fiat 500")
        // the served label and the 3 days' price in the currency of the car's fees
        assertEquals("Pay €72.00", payment.cta())

        payment.enterCard()
        payment.submit()

        waitFor { shown() is BookingConfirmationFragment }
        // The booking is stored for manage booking.
        val booking = (shown() as BookingConfirmationFragment).requireArguments().getString("BookingId")!!
        // runBlocking lets the polling condition call the database lookup. The wait ends once a
        // booking with the confirmation's id is stored.
        waitFor { runBlocking { root.appComponent.database().bookingModel().bookingById(booking) } != null }
    }

    @Test
    fun cardErrorsAndADeclineKeepThePaymentScreen() {
        // No acceptCardPayments call here, so the server declines the valid card below.
        val payment = openPayment("Fiat 500")

        // An invalid number: the card field shows its error and nothing is sent.
        payment.enterCard(number = "4111111111111112")
        payment.submit()
        // The card view's own field shows the message, and the card form stays visible.
        assertEquals(payment.languages.get(R.string.payment_invalid_card_number), payment.card().cardNumberField.error.toString())
        assertTrue(payment.binding.paymentFields.userContainer.isVisible)

        // A valid card the server declines: the payment error, and the card form again.
        payment.enterCard()
        payment.submit()
        waitFor { ShadowToast.getTextOfLatestToast() == payment.languages.get(R.string.error_payment_general) }
        // Runs main-looper work posted up to 300 ms ahead, so the check below sees the card form
        // after any delayed update following the decline.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(payment.binding.paymentFields.userContainer.isVisible)
        assertTrue(shown() is PaymentFragment)
    }

    @Test
    fun payLaterBooksByCardAndTheSwitchChangesFlowAndLabel() {
        server.acceptCardPayments(true)
        val payment = openPayment("Ford Fiesta", PaymentOptions.PAY_LATER)
        // The pay-later options also appear on the payment screen itself, preset to the choice
        // made on the sheet.
        val options = payment.binding.paymentFields.layoutPaymentOptions
        assertTrue(options.root.isVisible)
        assertTrue(options.rdbPayLater.isChecked)
        // Nothing is due today without insurance.
        assertEquals(payment.languages.get(R.string.CTA_Confirm_booking), payment.cta())

        options.rdbPayToday.performClick()
        idle()
        // Each switch writes the choice into the session's rental core as well as changing the
        // label.
        assertEquals(PaymentOptions.PAY_TODAY, root.appComponent.sessionData().rentalCore().payLaterOptionSelected)
        // The label of the flow switched to, not of the one left.
        assertTrue(payment.cta().startsWith(payment.languages.get(R.string.booking_pay)))

        options.rdbPayLater.performClick()
        idle()
        assertEquals(PaymentOptions.PAY_LATER, root.appComponent.sessionData().rentalCore().payLaterOptionSelected)
        assertEquals(payment.languages.get(R.string.CTA_Confirm_booking), payment.cta())

        payment.enterCard()
        payment.submit()
        waitFor { shown() is BookingConfirmationFragment }
    }

    @Test
    fun aCarPaidAtTheDeskIsBookedWithoutACard() {
        // Card payments stay declined: nothing is charged now.
        val payment = openPayment("Peugeot 5008")
        // A desk-paid car shows no payment methods, and submit books without any card fields.
        assertFalse(payment.methods().isVisible)
        assertEquals(payment.languages.get(R.string.CTA_Confirm_booking), payment.cta())

        payment.submit()
        waitFor { shown() is BookingConfirmationFragment }
    }

    @Test
    fun theLegalLinksOpenTheirTexts() {
        val payment = openPayment("Fiat 500")
        // Each link maps to the list type the terms screen is expected to receive under
        // LIST_TYPE_KEY.
        val links = mapOf(
            payment.binding.paymentFields.privacyPolicyLink to "B2B_PRIVACY_POLICIES",
            payment.binding.paymentFields.termsConditionsLink to "RENTAL_TERMS_&_CONDITIONS",
            payment.binding.paymentFields.rentalConditionsLink to "RENTAL_CONDITIONS"
        )
        for ((link, type) in links) {
            link.performClick()
            waitFor { shown() is TermsAndConditionsFragment }
            assertEquals(type, shown()!!.requireArguments().getString("LIST_TYPE_KEY"))
            // Popping the back stack has to return to the same payment screen before the next link
            // is tried.
            root.childFragmentManager.popBackStackImmediate()
            idle()
            assertTrue(shown() is PaymentFragment)
        }
    }

    @Test
    fun googlePayShowsOnlyWhenTheWalletIsReadyAndAPaidPaymentIsBooked() {
        // The stand-in wallet is not ready: card only.
        val unavailable = openPayment("Volkswagen Golf", PaymentOptions.PAY_TODAY)
        assertFalse(unavailable.methods().findViewById<View>(R.id.google_pay_radio_button).isVisible)

        PaymentsClient.readyToPay = true
        PaymentsClient.paymentDataJson = """{"paymentMethodData":{"description":"Visa 1111","info":{"cardDetails":"1111",
            "cardNetwork":"VISA"},"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok-1"}}}"""
        server.markAlternativePaymentsPaid(true)
        val available = openPayment("Volkswagen Golf", PaymentOptions.PAY_TODAY)
        val googlePay = available.methods().findViewById<RadioButton>(R.id.google_pay_radio_button)
        // The button shows once the readiness check answers, so the test waits for it rather than
        // asserting at once.
        waitFor { googlePay.isVisible }
        googlePay.performClick()
        idle()
        // The sheet's activity answers, and its result goes back to the payment screen.
        val host = shadowOf(available.requireActivity())
        // Robolectric records the started activity instead of running it. So the test builds
        // GooglePayTokenActivity from the same intent, then passes that activity's result code and
        // data back to the host.
        val sheet = host.nextStartedActivityForResult
        val wallet = Robolectric.buildActivity(GooglePayTokenActivity::class.java, sheet.intent).setup().get()
        idle()
        host.receiveResult(sheet.intent, shadowOf(wallet).resultCode, shadowOf(wallet).resultIntent)
        idle()

        available.submit()
        waitFor { shown() is BookingConfirmationFragment }
    }

    @Test
    fun aPayPalPaymentTheProviderAuthorisesIsBooked() {
        server.markAlternativePaymentsPaid(true)
        val payment = openPayment("Skoda Octavia Estate", PaymentOptions.PAY_TODAY)
        val payPal = payment.methods().findViewById<RadioButton>(R.id.rdbPayPal)
        assertTrue(payPal.isVisible)
        payPal.performClick()
        idle()

        payment.submit()
        waitFor { (shown() as? PayPalFragment)?.view != null }
        val webView = shown()!!.requireView().findViewById<WebView>(R.id.webView)
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        // The browser's part: follow the provider's redirects up to the app's return link.
        var url = shadowOf(webView).lastLoadedUrl
        // Redirects are followed one hop at a time with automatic following off, reading each
        // Location header until the link: return URL is reached.
        while (!url.startsWith("link:")) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            url = connection.getHeaderField("Location")
            connection.disconnect()
        }
        // True means the web view client handles the return link itself rather than loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url))

        waitFor { shown() is BookingConfirmationFragment }
    }
}
