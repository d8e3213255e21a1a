// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): an event whose data is a SelfDescribingJson.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.HashMap;
import java.util.Map;

public class SelfDescribing extends AbstractSelfDescribing {
    private final SelfDescribingJson eventData;

    public SelfDescribing(SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    @Override
    public String getSchema() {
        return eventData.getSchema();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Object> getDataPayload() {
        Object data = eventData.getData();
        return data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
    }
}
