/*
 * Holds the outcome of a booking attempt: an HTTP success flag, code and body, a caught error, or
 * only a validation state.
 */
package app.payment;

public class BookingResult {

    public boolean success;
    public String body;
    public int httpCode;

    public BookingState status;

    /**
     * Package-private, so CardPayment reads it to send IOExceptions to onConnectionError.
     */
    Throwable error;

    public BookingResult(boolean success, int httpCode, String bodyString) {
        this.success = success;
        this.body = bodyString;
        this.httpCode = httpCode;
        status = BookingState.BOOKING_REQUEST_COMPLETE;
    }

    /**
     * This constructor sets only the state, leaving success false, body null and httpCode 0.
     */
    public BookingResult(BookingState status) {
        this.status = status;
    }

    public BookingResult(boolean success, Throwable error) {
        this.success = success;
        this.error = error;
        this.status = BookingState.BOOKING_REQUEST_COMPLETE;
    }
}
