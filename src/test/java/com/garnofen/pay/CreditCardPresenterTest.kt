/*
 * Tests CreditCardPresenter with a real CreditCardView and a MockWebServer as the payment
 * endpoint. The presenter's Bundle supplies the holder name, field hints, error texts, payment URL
 * and pin settings. submit calls submitPayment and pumps the main looper until the callback
 * answers. Each test can then assert on the result, the view's field errors and what reached the
 * server.
 */
package com.garnofen.pay

import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.payment.BookingCallback
import app.payment.BookingResult
import app.payment.BookingState
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardPresenterTest {

    private val server = MockWebServer()
    /**
     * Field initializers run once per test, since JUnit makes a new instance for each, so every
     * test gets its own server, view and presenter.
     */
    private val view = CreditCardView(RuntimeEnvironment.getApplication())
    private val presenter = CreditCardPresenter(Bundle().apply {
        putString("card_holder_name", "Jo Bloggs")
        putString("name_on_card", "Name on card")
        putString("card_Number", "Card number")
        putString("card_expiry_date", "Expiry")
        putString("cvc_number", "CVC")
        putString("invalid_card_number", "Invalid card number")
        putString("invalid_expiry_date", "Invalid expiry")
        putString("invalid_ccv_number", "Invalid CVC")
        putString("security_code_empty_error", "Enter the CVC")
        putString("card_holder_name_empty_error", "Enter the name")
        putString("card_number_empty_error", "Enter the card number")
        putString("expiry_date_empty_error", "Enter the expiry")
        putString("PAYMENT_URL_KEY", server.url("/").toString().removeSuffix("/"))
        // Pinned to another host, so the local server is reached unpinned.
        putString("DOMAIN_KEY", "pay.example.test")
        putStringArray("PINS_KEY", arrayOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="))
    }).apply { attachView(view) }

    @After
    fun tearDown() = server.shutdown()

    private fun submit(payload: String): BookingResult {
        var answer: BookingResult? = null
        presenter.submitPayment(payload, object : BookingCallback {
            override fun onNext(result: BookingResult) { answer = result }
            override fun onConnectionError() = throw AssertionError("no connection error expected")
        })
        // Idling the main looper runs any callback posted to it. Polling every 10 ms for up to 10
        // s gives the network call time, and answer!! fails the test if nothing came back.
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer!!
    }

    @Test
    fun invalidCardShowsTheFieldErrorsAndSendsNothing() {
        assertEquals("Card number", view.cardNumberField.hint)
        assertEquals("Jo Bloggs", view.cardHolderField.text.toString())
        view.cardNumberField.setText("4111 1111 1111 1112")
        view.expiryField.setText("12/40")

        // The number is expected to fail validation and the CVC is empty, while 12/40 passes. So
        // the card number and CVC fields show errors and the expiry field has none.
        assertEquals(BookingState.VALIDATION_ERROR, submit("[CARDNUMBER]").status)

        assertEquals("Invalid card number", view.cardNumberField.error)
        assertEquals("Enter the CVC", view.securityCodeField.error)
        assertNull(view.expiryField.error)
        // A validation error stops the submission before any request is sent.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun validCardIsSentWithItsCardCode() {
        server.enqueue(MockResponse().setBody("ok"))
        view.cardNumberField.setText("5555 5555 5555 4444")
        view.expiryField.setText("12/40")
        view.securityCodeField.setText("321")

        assertTrue(submit("[CARDCODE] [CARDNUMBER] [EXPIREDATE] [SERIESCODE] [CARDHOLDERNAME]").success)

        // Traced through the template: [CARDCODE] becomes MC for this number and [CARDNUMBER] the
        // digits without spaces. [EXPIREDATE] turns 12/40 into 1240, [SERIESCODE] becomes the CVC
        // 321, and [CARDHOLDERNAME] becomes Jo Bloggs from the Bundle.
        assertEquals("MC 5555555555554444 1240 321 Jo Bloggs", server.takeRequest().body.readUtf8())
    }
}
