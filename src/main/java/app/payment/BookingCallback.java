/*
 * Receives the outcome of a card payment submitted by CardPayment.
 */
package app.payment;

public interface BookingCallback {
    void onNext(BookingResult result);
    void onConnectionError();
}
