/*
 * Holds the extension block of a booking request (window, reference, persona, tracking engine and
 * insurance stats) and writes it to JSON with its own Gson serializer. The constructors decide
 * which parts are filled, and serialize emits only the parts that are non-null. For example, an
 * instance built with just a window produces an object whose only key is "Window". The tracking
 * engine is not written whole: it is flattened into four id fields.
 */
package garnofen.api.booking.models.rq;

import garnofen.api.common.rq.Persona;
import garnofen.api.common.rq.Window;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.SupplierBenefitCodeAppliedRQ;
import garnofen.core.data.scope.Engine;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Set;

public class TPAExtensions implements Serializable, JsonSerializer<TPAExtensions>, TPAExtensionsInterface {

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
    @Expose
    @SerializedName("Stats")
    private InsuranceStatusRQ insuranceStatusRQ;

    public TPAExtensions(Window window) {
        super();
        this.window = window;
    }

    @Override
    public JsonElement serialize(TPAExtensions src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        if (src.reference != null) {
            jsonObject.add("Reference", context.serialize(src.reference));
        }
        if (src.window != null) {
            jsonObject.add("Window", context.serialize(src.window));
        }
        if (src.persona != null) {
            jsonObject.add("Persona", context.serialize(src.persona));
        }
        // Only these four engine values reach the JSON, under fixed names, so other members of
        // Engine are never sent. The "CustomerID" key takes its value from getUniqueID.
        if (src.engine != null) {
            JsonObject engineJson = new JsonObject();
            engineJson.add("SessionID", context.serialize(src.engine.getSessionID()));
            engineJson.add("EngineLoadID", context.serialize(src.engine.getEngineLoadID()));
            engineJson.add("CustomerID", context.serialize(src.engine.getUniqueID()));
            engineJson.add("QueryID", context.serialize(src.engine.getQueryID()));
            jsonObject.add("Tracking", engineJson);
        }
        // The insurance stats are only set by the full constructor, so instances built any other
        // way never emit "Stats".
        if(src.insuranceStatusRQ != null){
            jsonObject.add("Stats", context.serialize(src.insuranceStatusRQ));
        }
        return jsonObject;
    }

    public TPAExtensions(Window window, Reference reference) {
        super();
        this.window = window;
        this.reference = reference;
    }

    /**
     * Always wraps hash and countryFormatToSend in a new Persona, even when both are null, so
     * objects built here always emit a "Persona" key.
     */
    public TPAExtensions(Window window, Reference reference, String hash, String countryFormatToSend,
                         Engine engine, Set<SupplierBenefitCodeAppliedRQ> supplierBenefitCodeApplied,
                         InsuranceStatusRQ insuranceStatusRQ) {
        super();
        this.window = window;
        this.reference = reference;

        this.persona = new Persona(hash, countryFormatToSend);
        this.engine = engine;
        this.insuranceStatusRQ = insuranceStatusRQ;
    }

    /**
     * Builds a persona from the token hash without a reference or engine, so serialize writes only
     * Window and Persona.
     */
    public TPAExtensions(Window window, String tokenHash, String countryFormatToSend) {
        super();
        this.window = window;
        this.persona = new Persona(tokenHash, countryFormatToSend);
    }

    /**
     * Leaves every field null until setWindow or withWindow is called. If nothing is set,
     * serialize yields an empty object.
     */
    public TPAExtensions() {
        super();

    }

    /**
     * @return the window
     */
    public Window getWindow() {
        return window;
    }

    /**
     * @param window the window to set
     */
    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * Does the same as setWindow but returns this instance, so calls can be chained onto a
     * constructor.
     */
    public TPAExtensions withWindow(Window window) {
        this.window = window;
        return this;
    }

}
