package app.payment;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client for card payments, pinned to the configured domain when pins are given.
 */
public class PaymentClientFactory {

    private final PaymentConfig config;

    public PaymentClientFactory(PaymentConfig config) {
        this.config = config;
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String domain = config.getDomain();
        String[] pins = config.getPins();
        if (domain != null && !domain.isEmpty() && pins != null && pins.length > 0) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (String pin : pins) {
                // OkHttp wants the hash algorithm in front of each pin.
                pinner.add(domain, pin.startsWith("sha") ? pin : "sha256/" + pin);
            }
            builder.certificatePinner(pinner.build());
        }
        return builder.build();
    }
}
