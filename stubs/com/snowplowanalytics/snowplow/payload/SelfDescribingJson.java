// Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker 2.x+ API, not served
// here): a schema URI paired with its data, as sent in contexts and self-describing events.
package com.snowplowanalytics.snowplow.payload;

import java.util.LinkedHashMap;
import java.util.Map;

public class SelfDescribingJson {
    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }

    public String getSchema() {
        return schema;
    }

    public Object getData() {
        return data;
    }

    /** The {"schema": ..., "data": ...} form the collector receives. */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("schema", schema);
        map.put("data", data);
        return map;
    }
}
