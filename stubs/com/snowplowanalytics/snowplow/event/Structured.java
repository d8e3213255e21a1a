// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): a structured event (category/action/...).
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;

public class Structured extends AbstractPrimitive {
    private final String category;
    private final String action;
    private String label;
    private String property;
    private Double value;

    /**
     * An empty category or action passes here, but the library's constructor refuses both.
     */
    public Structured(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public Structured label(String label) {
        this.label = label;
        return this;
    }

    public Structured property(String property) {
        this.property = property;
        return this;
    }

    public Structured value(Double value) {
        this.value = value;
        return this;
    }

    @Override
    public String getName() {
        return "se";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("se_ca", category);
        payload.put("se_ac", action);
        payload.put("se_la", label);
        payload.put("se_pr", property);
        payload.put("se_va", value != null ? Double.toString(value) : null);
        return payload;
    }
}
