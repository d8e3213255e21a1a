/*
 * Robolectric tests for CardPayment: the card field checks, and submitPayment against a
 * MockWebServer. submitPayment answers through a BookingCallback. The submit helper waits for that
 * answer while idling the main looper, so callbacks posted there can run. The card helper builds
 * the card fields plus a PAYLOAD template whose bracketed placeholders the accepted-payment test
 * expects to be filled with card values before posting.
 */
package app.payment

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Uses the server's base URL with its trailing slash removed, so the request path asserted
     * later starts with a single slash. The two null PaymentConfig arguments are left unset.
     */
    private fun payment() = CardPayment(PaymentConfig(server.url("/").toString().removeSuffix("/"), null, null))

    /**
     * The accepted-payment test shows how placeholders are filled. [CARDCODE] gets CARD_TYPE,
     * [EXPIREDATE] gets the expiry without its slash, and [SERIESCODE] gets the CCV. [CARDNUMBER]
     * and [CARDHOLDERNAME] get the number and the name. Pairs passed as extra replace or add
     * entries.
     */
    private fun card(vararg extra: Pair<String, String>) = hashMapOf(
        "CARD_EXPIRY_DATE" to "12/30", "CARD_TYPE" to "VI", "CARD_CCV" to "123",
        "CARD_NUMBER" to "4111111111111111", "CARD_HOLDER_NAME" to "Jo Bloggs",
        "PAYLOAD" to "{\"c\":\"[CARDCODE]\",\"e\":\"[EXPIREDATE]\",\"s\":\"[SERIESCODE]\",\"n\":\"[CARDNUMBER]\",\"h\":\"[CARDHOLDERNAME]\"}"
    ).apply { putAll(extra) }

    /** Submits and runs the main looper until the callback answers: a BookingResult or "connection error". */
    private fun submit(details: HashMap<String, String>): Any {
        var answer: Any? = null
        payment().submitPayment(object : BookingCallback {
            override fun onNext(result: BookingResult) { answer = result }
            override fun onConnectionError() { answer = "connection error" }
        }, details)
        // The ten-second limit ends the loop if no callback ever fires; the !! below then fails
        // the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            // Runs whatever has been posted to the main looper, so a callback delivered there can
            // set answer; the sleep gives the request in progress time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer!!
    }

    @Test
    fun cardChecks() {
        val payment = payment()
        assertTrue(payment.isValidCardNumber("4111111111111111"))
        // The two numbers differ only in their last digit and only the first is accepted, so the
        // check depends on that digit and not just on length and prefix.
        assertFalse(payment.isValidCardNumber("4111111111111112"))

        val format = SimpleDateFormat("MM/yy")
        val now = Calendar.getInstance()
        // Valid through the end of the expiry month; last month has expired; no month 13.
        assertTrue(payment.isValidExpiry(format.format(now.time)))
        // now is moved back one month in place. This is its last use, so changing it affects
        // nothing else.
        assertFalse(payment.isValidExpiry(format.format(now.apply { add(Calendar.MONTH, -1) }.time)))
        assertFalse(payment.isValidExpiry("13/40"))
        // The same digits without the slash are rejected, so the value must be in MM/yy form.
        assertFalse(payment.isValidExpiry("1240"))

        // Three or four digits pass; two and five fail.
        assertTrue(payment.isValidCcv("123") && payment.isValidCcv("1234"))
        assertFalse(payment.isValidCcv("12") || payment.isValidCcv("12345"))
        assertFalse(payment.isNotEmpty(""))
    }

    @Test
    fun acceptedPaymentPostsThePayloadWithTheCardFilledIn() {
        server.enqueue(MockResponse().setBody("{\"booked\":true}"))

        // One queued 200 response. submit returns it as a BookingResult carrying success, the HTTP
        // code and the raw body.
        val result = submit(card()) as BookingResult

        assertTrue(result.success)
        assertEquals(200, result.httpCode)
        assertEquals("{\"booked\":true}", result.body)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/examplepay/json?sec=true&type=OTA_VehResRQ", request.path)
        // The template with its placeholders filled in: 12/30 becomes 1230, and the other four
        // fields are inserted unchanged.
        assertEquals("{\"c\":\"VI\",\"e\":\"1230\",\"s\":\"123\",\"n\":\"4111111111111111\",\"h\":\"Jo Bloggs\"}", request.body.readUtf8())
    }

    @Test
    fun declineAndFailuresReachTheCallback() {
        // A 402 still counts as a completed call. It arrives through onNext with success false,
        // not as a connection error.
        server.enqueue(MockResponse().setResponseCode(402).setBody("declined"))
        val declined = submit(card()) as BookingResult
        assertFalse(declined.success)
        assertEquals(402, declined.httpCode)
        assertEquals("declined", declined.body)

        // A missing field sends nothing and answers at once.
        val missing = submit(card().apply { remove("CARD_CCV") }) as BookingResult
        // Removing CARD_CCV or CARD_EXPIRY_DATE gives VALIDATION_ERROR through onNext, with no
        // request made.
        assertEquals(BookingState.VALIDATION_ERROR, missing.status)
        val noExpiry = submit(card().apply { remove("CARD_EXPIRY_DATE") }) as BookingResult
        assertEquals(BookingState.VALIDATION_ERROR, noExpiry.status)
        // Only the 402 call reached the server, so neither invalid submission sent anything.
        assertEquals(1, server.requestCount)

        // With the server shut down the request cannot connect. That reaches the callback through
        // onConnectionError, not as a BookingResult.
        server.shutdown()
        assertEquals("connection error", submit(card()))
    }
}
