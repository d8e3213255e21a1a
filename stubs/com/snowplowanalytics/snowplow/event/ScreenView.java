// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): a screen view, sent as a self-describing
// event with the mobile screen_view schema and a fresh screen id.
package com.snowplowanalytics.snowplow.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ScreenView extends AbstractSelfDescribing {
    private final String name;
    private final String id;

    public ScreenView(String name) {
        this.name = name;
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public String getSchema() {
        return "iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0";
    }

    @Override
    public Map<String, Object> getDataPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("name", name);
        payload.put("id", id);
        return payload;
    }
}
