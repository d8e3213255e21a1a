// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): an event the tracker sends.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.List;
import java.util.Map;

public interface Event {
    /** The custom contexts (entities) attached to the event. */
    List<SelfDescribingJson> getContexts();

    /** The event's own fields. */
    Map<String, Object> getDataPayload();
}
