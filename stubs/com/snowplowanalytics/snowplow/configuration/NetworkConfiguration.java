// Stand-in for the Snowplow Android tracker (2.x+ API, not served here): the collector address. An endpoint without
// a scheme gets "https://", as in the library.
package com.snowplowanalytics.snowplow.configuration;

public class NetworkConfiguration implements Configuration {
    public final String endpoint;

    public NetworkConfiguration(String endpoint) {
        this.endpoint = endpoint.contains("://") ? endpoint : "https://" + endpoint;
    }
}
