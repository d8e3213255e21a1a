package app.payment;

/**
 * Where card payments go: the payment service's base URL, and the domain and certificate pins
 * that its connections are pinned to.
 */
public class PaymentConfig {

    private final String paymentUrl;
    private final String domain;
    private final String[] pins;

    public PaymentConfig(String paymentUrl, String domain, String[] pins) {
        this.paymentUrl = paymentUrl;
        this.domain = domain;
        this.pins = pins;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getDomain() {
        return domain;
    }

    public String[] getPins() {
        return pins;
    }
}
