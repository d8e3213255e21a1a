/*
 * Sends diagnostic events to a reporting service as a flat map of string fields, and only when the
 * environment passed in is exactly "PRODUCTION". The constructor sets the identifying fields once.
 * Each sendReport() call adds the level, action, sub-action, description and the engine's current
 * load ID, then queues the request asynchronously. Results only reach the log, so callers never
 * learn whether a report arrived.
 */
package garnofen.core.utils;

import android.util.Log;

import garnofen.api.reporting.service.ReportsService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reporting {
    /**
     * Public values for callers to pass as arguments; sendReport() accepts any string and checks
     * none of them.
     */
    public static final String ENGINE_RENTAL = "Rental";
    public static final String ENGINE_RENTAL_SHORT = "RentalShort";
    public static final String ENGINE_EXTERNAL = "External";
    public static final String TYPE_DATA_FETCH = "data_fetch";
    public static final String TYPE_DATA_READ = "data_read";
    public static final String TYPE_DATA_WRITE = "data_write";
    public static final String TYPE_DATA_BATCH = "data_batch";
    public static final String TYPE_DATA_BUILD = "data_build";
    public static final String TYPE_DATA_TAG = "data_tag";
    public static final String TYPE_ENGINE_START = "engine_start";
    public static final String TYPE_ENGINE_FAIL = "engine_fail";
    public static final String LEVEL_ERROR = "error";
    public static final String LEVEL_INFO = "info";
    private static final String TAG = "Coralogix";
    /**
     * Short field names used as keys in each report map.
     */
    private static final String APP_KEY = "app";
    private static final String VERSION_KEY = "ver";
    private static final String LEVEL_KEY = "lvl";
    private static final String ENGINE_NAME = "dv";
    private static final String ACTION_KEY = "action";
    private static final String SUB_ACTION_KEY = "subAction";
    private static final String ENGINE_LOAD_ID_KEY = "elID";
    private static final String CLIENT_ID_KEY = "clientID";
    private static final String TARGET_KEY = "target";
    private static final String DESC_KEY = "desc";
    private static final String EMPTY_IMPLEMENTATION_ID = "EMPTY_IMPLEMENTATION_ID";
    private final ReportsService reportsService;
    private final boolean isProduction;
    private final String implementationID;
    private final String clientId;
    private final String paymentTarget;
    private final garnofen.core.data.scope.Engine engine;

    public Reporting(String clientId,
                     String paymentTarget,
                     String implementationId,
                     String environment,
                     ReportsService reportsService,
                     garnofen.core.data.scope.Engine engine) {
        this.implementationID = getImplementationID(implementationId);
        this.clientId = clientId;
        this.paymentTarget = paymentTarget;
        // The comparison is exact and case-sensitive, so "production" or a null environment
        // disables every report.
        this.isProduction = "PRODUCTION".equals(environment);
        this.reportsService = reportsService;
        this.engine = engine;
    }
    public String getImplementationID(String implementationId) {
        // A null ID throws here. A blank ID such as "  " becomes EMPTY_IMPLEMENTATION_ID, while "
        // abc " keeps its spaces because only the emptiness test trims.
        return implementationId.trim().isEmpty() ? EMPTY_IMPLEMENTATION_ID : implementationId;
    }

    public void sendReport(String level, String action,  String description, String subAction) {
        if (!isProduction) {
            return;
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put(APP_KEY, implementationID);
            params.put(VERSION_KEY, "14.14.1");
            params.put(LEVEL_KEY, level);
            params.put(ENGINE_NAME, "Android Engine");
            params.put(ACTION_KEY, action);
            params.put(SUB_ACTION_KEY, subAction);
            // The load ID is read from the engine on each call, so it follows the engine's current
            // value; when it is null the key is left out entirely rather than sent empty.
            if (engine.getEngineLoadID() != null) {
                params.put(ENGINE_LOAD_ID_KEY, engine.getEngineLoadID());
            }
            params.put(CLIENT_ID_KEY, clientId);
            params.put(TARGET_KEY, paymentTarget);
            params.put(DESC_KEY, description);
            // enqueue returns at once, so the catch below only sees exceptions thrown while
            // building or queuing the call, not network failures.
            reportsService.sendReport(params).enqueue(new Callback<Void>() {
                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Log.e(TAG, t.getMessage(), t);
                }

                // Retrofit calls onResponse for any HTTP response, including error status codes;
                // only failures to get a response reach onFailure.
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    Log.v(TAG, "Reporting success");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; it documents intent and
     * does not restrict the values passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Engine {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
