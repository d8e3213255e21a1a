// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): one item of an ecommerce transaction ("ti").
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;

public class EcommerceTransactionItem extends AbstractPrimitive {
    private final String sku;
    private final Double price;
    private final Integer quantity;
    private String name;
    private String category;
    private String currency;
    public String orderId;

    /**
     * An empty sku passes here, but the library's constructor refuses it.
     */
    public EcommerceTransactionItem(String sku, double price, int quantity) {
        this.sku = sku;
        this.price = price;
        this.quantity = quantity;
    }

    public EcommerceTransactionItem name(String name) {
        this.name = name;
        return this;
    }

    public EcommerceTransactionItem category(String category) {
        this.category = category;
        return this;
    }

    public EcommerceTransactionItem currency(String currency) {
        this.currency = currency;
        return this;
    }

    public EcommerceTransactionItem orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getName() {
        return "ti";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        // This is null unless orderId() was called, whereas in the library the owning transaction
        // sets it before the item is sent.
        payload.put("ti_id", orderId);
        payload.put("ti_sk", sku);
        payload.put("ti_nm", name);
        payload.put("ti_ca", category);
        payload.put("ti_pr", Double.toString(price));
        payload.put("ti_qu", Integer.toString(quantity));
        payload.put("ti_cu", currency);
        return payload;
    }
}
