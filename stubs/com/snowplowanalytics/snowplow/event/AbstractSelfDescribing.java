// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): an event sent as an unstructured ("ue") event.
package com.snowplowanalytics.snowplow.event;

public abstract class AbstractSelfDescribing extends AbstractEvent {
    /** The Iglu schema of the event data. */
    public abstract String getSchema();
}
