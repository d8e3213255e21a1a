/*
 * Carries the same booking extension parts as TPAExtensions (window, reference, persona and
 * tracking engine) plus an alternative rental payment preference, and writes them through its own
 * Gson serializer. The full constructor always creates a Persona from the hash and country format.
 * Serialization writes AltRentalPaymentPref first, then the other parts, and skips any part that
 * is null. The engine is flattened into four id fields.
 */
package garnofen.api.booking.models.rq;

import garnofen.api.common.rq.Persona;
import garnofen.api.common.rq.Window;
import garnofen.core.data.scope.Engine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class TPAExtensionsWithAlternativePayment implements Serializable, JsonSerializer<TPAExtensionsWithAlternativePayment>, TPAExtensionsInterface {

    private static final long serialVersionUID = 8405592376982615897L;
    @Expose
    @SerializedName("Window")
    private Window window;
    @Expose
    @SerializedName("Reference")
    private Reference reference;
    @Expose
    @SerializedName("Persona")
    private Persona persona;
    @Expose
    @SerializedName("Tracking")
    private Engine engine;
    @SerializedName("AltRentalPaymentPref")
    private AltRentalPaymentPref altRentalPaymentPref;

    public TPAExtensionsWithAlternativePayment(Window window, Reference reference, String hash, String countryFormatToSend,
                                               Engine engine, AltRentalPaymentPref altRentalPaymentPref) {
        super();
        this.window = window;
        this.reference = reference;

        this.persona = new Persona(hash, countryFormatToSend);
        this.engine = engine;
        this.altRentalPaymentPref = altRentalPaymentPref;
    }

    @Override
    public JsonElement serialize(TPAExtensionsWithAlternativePayment source, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        if (source.altRentalPaymentPref != null) {
            jsonObject.add("AltRentalPaymentPref", context.serialize(source.altRentalPaymentPref));
        }

        if (source.reference != null) {
            jsonObject.add("Reference", context.serialize(source.reference));
        }
        if (source.window != null) {
            jsonObject.add("Window", context.serialize(source.window));
        }
        if (source.persona != null) {
            jsonObject.add("Persona", context.serialize(source.persona));
        }
        // Sends only the session, engine load, unique and query ids. The unique id goes out under
        // the name "CustomerID".
        if (source.engine != null) {
            JsonObject engineJson = new JsonObject();
            engineJson.add("SessionID", context.serialize(source.engine.getSessionID()));
            engineJson.add("EngineLoadID", context.serialize(source.engine.getEngineLoadID()));
            engineJson.add("CustomerID", context.serialize(source.engine.getUniqueID()));
            engineJson.add("QueryID", context.serialize(source.engine.getQueryID()));
            jsonObject.add("Tracking", engineJson);
        }
        return jsonObject;
    }

    /**
     * All fields stay null, so serialize returns an empty object.
     */
    public TPAExtensionsWithAlternativePayment() {
        super();
    }

}
