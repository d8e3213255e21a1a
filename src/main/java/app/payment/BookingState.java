/*
 * States reported by a BookingResult, from validation through request completion.
 */
package app.payment;

public enum BookingState {
    VALIDATION_COMPLETE, VALIDATION_ERROR, BOOKING_REQUEST_IN_PROGRESS, BOOKING_REQUEST_COMPLETE
}
