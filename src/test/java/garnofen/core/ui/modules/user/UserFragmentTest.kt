/*
 * Robolectric tests of the driver details form reached from the results. Setup launches
 * StandInResults, taps the Fiat 500 and navigates to UserFragment. Fields are filled through type,
 * and each submit is followed by running the main looper before the shown fragment is read. The
 * tests check that field errors keep the form on screen and that valid details reach
 * PaymentFragment and the session's passenger. They also check that a card payment ends on the
 * confirmation, and that a cleared optional flight number no longer blocks the form.
 */
package garnofen.core.ui.modules.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.garnofen.pay.CreditCardView
import com.google.android.material.textfield.TextInputLayout
import garnofen.core.R
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.vehicle.StandInResults
import garnofen.core.utils.extensions.navigate
import garnofen.external.model.CTSdkData
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {

    private lateinit var sdk: StandInResults

    /** A car chosen from the stand-in results, then the driver form as the insurance step opens it. */
    @Before
    fun openTheDriverForm() {
        sdk = StandInResults(StandInServer(0))
        sdk.clickCar(sdk.launch(), "Fiat 500")
        sdk.root.childFragmentManager.navigate(UserFragment.newInstance(false))
        sdk.idle()
        assertTrue(sdk.shown() is UserFragment)
    }

    @After
    fun stop() = StandInResults.stop(sdk.server)

    /**
     * Looks up the view in whichever fragment is shown at the call, so it follows the screen after
     * each navigation.
     */
    private fun <T : View> view(id: Int): T = sdk.shown()!!.requireView().findViewById(id)

    /** Types into a field and leaves it, as a user does (the form saves a field when it loses focus). */
    private fun type(editTextId: Int, text: String) {
        view<EditText>(editTextId).apply { setText(text); onFocusChangeListener.onFocusChange(this, false) }
        sdk.idle()
    }

    /**
     * Null when the shown screen is not the form. Otherwise it reads invalidFields from the view
     * model that the provider holds for that fragment; it is used only in failure messages.
     */
    private fun invalidFields() =
        (sdk.shown() as? UserFragment)?.let { ViewModelProvider(it)[UserDetailsViewModel::class.java].invalidFields }

    @Test
    fun anEmptyFormShowsItsFieldErrorsAndStays() {
        view<View>(R.id.user_submit).performClick()
        sdk.idle()

        assertNotNull(view<TextInputLayout>(R.id.driver_view_first_name).error)
        assertNotNull(view<TextInputLayout>(R.id.driver_view_last_name).error)
        assertNotNull(view<TextInputLayout>(R.id.driver_view_email).error)
        assertTrue(sdk.shown() is UserFragment)
    }

    @Test
    fun validDetailsGoOnToPaymentWithThePassengerAndIntoTheBooking() {
        type(R.id.driver_view_first_name_edit_text, "Ana")
        type(R.id.driver_view_last_name_edit_text, "Murphy")
        // An invalid address with the names filled in: the email gets an error and the first name
        // does not, so each field is validated on its own.
        type(R.id.driver_view_email_edit_text, "not-an-email")
        view<View>(R.id.user_submit).performClick()
        sdk.idle()
        assertNotNull(view<TextInputLayout>(R.id.driver_view_email).error)
        assertNull(view<TextInputLayout>(R.id.driver_view_first_name).error)

        type(R.id.driver_view_email_edit_text, "ana.murphy@example.com")
        type(R.id.driver_view_phone_edit_text, "861234567")
        // A results search outside the standalone flow asks for the flight number.
        type(R.id.driverViewFlightNumberEditText, "EI154")
        view<View>(R.id.user_submit).performClick()
        sdk.idle()

        assertTrue("still on ${sdk.shown()}, invalid: ${invalidFields()}", sdk.shown() is PaymentFragment)
        // The submitted details are read back from the session data, not from the form's views.
        val passenger = sdk.root.appComponent.sessionData().passenger()
        assertEquals("Ana", passenger.name)
        assertEquals("ana.murphy@example.com", passenger.email)
        assertEquals("EI154", passenger.flightNumber)

        // Booked by card: the confirmation shows the prefix the form showed and the car's fuel policy.
        sdk.server.acceptCardPayments(true)
        val payment = sdk.shown() as PaymentFragment
        // The card form sits inside the child fragment held in payment_methods_view of the payment
        // screen.
        payment.childFragmentManager.findFragmentById(R.id.payment_methods_view)!!.requireView()
            .findViewById<CreditCardView>(R.id.credit_card_payment_view).apply {
                cardHolderField.setText("Ana Murphy")
                cardNumberField.setText("4111111111111111")
                // The expiry is December of next year: the current year's last two digits plus
                // one.
                expiryField.setText("12/" + (java.time.Year.now().value % 100 + 1))
                securityCodeField.setText("123")
            }
        payment.binding.paymentFields.userSubmit.performClick()
        // Payment involves the server, so this polls with waitFor instead of running the looper
        // once.
        sdk.waitFor { sdk.shown() is BookingConfirmationFragment }
        assertEquals("+353 861234567", view<TextView>(R.id.receiptUserPhone).text.toString())
        assertEquals("Full to full", view<TextView>(R.id.txtVehicleFuelPolicy).text.toString())
    }

    @Test
    fun anOptionalFlightNumberTypedWrongThenClearedNoLongerHoldsTheFormBack() {
        // Launches again with flightNumberRequired false, replacing the root from setup, so the
        // form has to be opened again over the new results.
        sdk.clickCar(sdk.launch(sdkData = CTSdkData(clientId = "client-1", currency = "EUR", country = "IE", flightNumberRequired = false)), "Fiat 500")
        sdk.root.childFragmentManager.navigate(UserFragment.newInstance(false))
        sdk.idle()
        type(R.id.driver_view_first_name_edit_text, "Ana")
        type(R.id.driver_view_last_name_edit_text, "Murphy")
        type(R.id.driver_view_email_edit_text, "ana.murphy@example.com")
        type(R.id.driver_view_phone_edit_text, "861234567")
        // An invalid value and then an empty one, each saved on focus loss; the empty one must
        // leave no invalid field behind.
        type(R.id.driverViewFlightNumberEditText, "??")
        type(R.id.driverViewFlightNumberEditText, "")
        view<View>(R.id.user_submit).performClick()
        sdk.idle()

        assertTrue("still on ${sdk.shown()}, invalid: ${invalidFields()}", sdk.shown() is PaymentFragment)
    }
}
