// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): base of every event, holding its contexts.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractEvent implements Event {
    /** Custom contexts sent with the event. */
    public final List<SelfDescribingJson> contexts = new LinkedList<>();

    @Override
    public List<SelfDescribingJson> getContexts() {
        return contexts;
    }
}
