// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): the subject (user) of the tracked events.
package com.snowplowanalytics.snowplow.configuration;

public class SubjectConfiguration implements Configuration {
    public String userId;

    public SubjectConfiguration userId(String userId) {
        this.userId = userId;
        return this;
    }
}
