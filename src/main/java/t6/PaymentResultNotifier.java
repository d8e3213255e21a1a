/*
 * A single process-wide notifier that fans pay results out to listeners: code registers and
 * unregisters a Listener, and notifyResult calls every registered one with the code and message.
 * All three methods lock the one instance, so list changes and delivery never interleave.
 */
package t6;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the results that the pay app reports to PayService on to whoever listens for them.
 */
public class PaymentResultNotifier {

    public interface Listener {
        void onPaymentResult(int code, String msg);
    }

    private static final PaymentResultNotifier INSTANCE = new PaymentResultNotifier();

    private final List<Listener> listeners = new ArrayList<>();

    public static PaymentResultNotifier getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized void notifyResult(int code, String msg) {
        // Looping over a copy lets a listener remove itself, or add another, from inside
        // onPaymentResult without a ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPaymentResult(code, msg);
        }
    }
}
