// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): an ecommerce transaction ("tr"); the
// tracker sends each of its items after it as a "ti" event.
package com.snowplowanalytics.snowplow.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcommerceTransaction extends AbstractPrimitive {
    public final String orderId;
    private final Double totalValue;
    public final List<EcommerceTransactionItem> items;
    private String affiliation;
    private String city;
    private String country;
    private String currency;

    /**
     * An empty orderId passes here, but the library's constructor refuses it.
     */
    public EcommerceTransaction(String orderId, double totalValue, List<EcommerceTransactionItem> items) {
        this.orderId = orderId;
        this.totalValue = totalValue;
        this.items = new ArrayList<>(items);
    }

    public EcommerceTransaction affiliation(String affiliation) {
        this.affiliation = affiliation;
        return this;
    }

    public EcommerceTransaction city(String city) {
        this.city = city;
        return this;
    }

    public EcommerceTransaction country(String country) {
        this.country = country;
        return this;
    }

    public EcommerceTransaction currency(String currency) {
        this.currency = currency;
        return this;
    }

    @Override
    public String getName() {
        return "tr";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        // The library also sends tax, shipping and state (tr_tx, tr_sh, tr_st), but this stub has
        // no such fields.
        Map<String, Object> payload = new HashMap<>();
        payload.put("tr_id", orderId);
        payload.put("tr_tt", Double.toString(totalValue));
        payload.put("tr_af", affiliation);
        payload.put("tr_ci", city);
        payload.put("tr_co", country);
        payload.put("tr_cu", currency);
        return payload;
    }
}
