// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): a configuration passed to createTracker.
package com.snowplowanalytics.snowplow.configuration;

public interface Configuration {
}
