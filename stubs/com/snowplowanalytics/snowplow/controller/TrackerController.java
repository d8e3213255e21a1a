// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): the tracker that Snowplow.createTracker
// gives; track() sends the event to the collector.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.event.Event;

import java.util.UUID;

public interface TrackerController {
    /** Sends the event and returns its event id. */
    UUID track(Event event);
}
