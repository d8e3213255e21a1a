// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): an event of a built-in type ("se", "tr", "ti").
package com.snowplowanalytics.snowplow.event;

public abstract class AbstractPrimitive extends AbstractEvent {
    /** The event type sent as "e". */
    public abstract String getName();
}
