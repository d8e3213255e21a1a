// Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker, the 2.x+ API, not
// served here). createTracker gives a tracker that POSTs every tracked event, one request per event, in the
// collector's tp2 form to the configured endpoint with OkHttp (no batching, no local event store).
package com.snowplowanalytics.snowplow;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.event.AbstractPrimitive;
import com.snowplowanalytics.snowplow.event.AbstractSelfDescribing;
import com.snowplowanalytics.snowplow.event.EcommerceTransaction;
import com.snowplowanalytics.snowplow.event.EcommerceTransactionItem;
import com.snowplowanalytics.snowplow.event.Event;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Snowplow {
    private static final String TAG = "Snowplow";
    private static final String PAYLOAD_DATA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4";
    private static final String CONTEXTS = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1";
    private static final String UNSTRUCT_EVENT = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static TrackerController createTracker(Context context, String namespace, NetworkConfiguration network,
                                                  Configuration... configurations) {
        String userId = null;
        for (Configuration configuration : configurations) {
            if (configuration instanceof SubjectConfiguration) {
                userId = ((SubjectConfiguration) configuration).userId;
            }
        }
        // The endpoint is used exactly as given, with the path appended. The library's network
        // configuration adds https when the endpoint has no scheme.
        return new TrackerControllerImpl(namespace, network.endpoint + "/com.snowplowanalytics.snowplow/tp2", userId);
    }

    private static final class TrackerControllerImpl implements TrackerController {
        private final OkHttpClient client = new OkHttpClient();
        private final Gson gson = new Gson();
        private final String namespace;
        private final String url;
        private final String userId;

        TrackerControllerImpl(String namespace, String url, String userId) {
            this.namespace = namespace;
            this.url = url;
            this.userId = userId;
        }

        @Override
        public UUID track(Event event) {
            UUID eventId = UUID.randomUUID();
            send(payload(event, eventId));
            if (event instanceof EcommerceTransaction) {
                EcommerceTransaction transaction = (EcommerceTransaction) event;
                for (EcommerceTransactionItem item : transaction.items) {
                    if (item.orderId == null) {
                        item.orderId(transaction.orderId);
                    }
                    send(payload(item, UUID.randomUUID()));
                }
            }
            return eventId;
        }

        private Map<String, String> payload(Event event, UUID eventId) {
            Map<String, String> payload = new HashMap<>();
            payload.put("eid", eventId.toString());
            payload.put("dtm", Long.toString(System.currentTimeMillis()));
            payload.put("p", "mob");
            payload.put("tv", "andr-stand-in");
            payload.put("tna", namespace);
            if (userId != null) {
                payload.put("uid", userId);
            }
            if (event instanceof AbstractPrimitive) {
                payload.put("e", ((AbstractPrimitive) event).getName());
                for (Map.Entry<String, Object> field : event.getDataPayload().entrySet()) {
                    if (field.getValue() != null) {
                        payload.put(field.getKey(), field.getValue().toString());
                    }
                }
            } else if (event instanceof AbstractSelfDescribing) {
                payload.put("e", "ue");
                SelfDescribingJson data = new SelfDescribingJson(((AbstractSelfDescribing) event).getSchema(),
                        event.getDataPayload());
                payload.put("ue_pr", gson.toJson(new SelfDescribingJson(UNSTRUCT_EVENT, data.getMap()).getMap()));
            }
            // Only the contexts attached to the event are sent. The library also adds its own
            // session and platform contexts by default.
            if (!event.getContexts().isEmpty()) {
                List<Map<String, Object>> contexts = new ArrayList<>();
                for (SelfDescribingJson context : event.getContexts()) {
                    contexts.add(context.getMap());
                }
                payload.put("co", gson.toJson(new SelfDescribingJson(CONTEXTS, contexts).getMap()));
            }
            return payload;
        }

        private void send(Map<String, String> payload) {
            String body = gson.toJson(
                    new SelfDescribingJson(PAYLOAD_DATA, Collections.singletonList(payload)).getMap());
            Request request = new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request is only logged, and the event is lost. The library keeps
                    // unsent events and sends them again later.
                    Log.e(TAG, "event not sent: " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
