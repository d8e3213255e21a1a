/*
 * Callback that delivers a single string result.
 */
package app.payment;

public interface StringListener {
    void onResult(String rez);
}
