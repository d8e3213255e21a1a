/*
 * Models the core of a vehicle reservation request (status, rental core, customer, driver type,
 * special equipment preferences and rate qualifier) and serializes it with its own Gson
 * serializer. The first four parts are always written, while the rate qualifier and equipment
 * preferences appear only when they hold content. The pay-later methods switch the rate qualifier
 * between a PREPAID_DEPOSIT qualifier and none, which decides whether "RateQualifier" appears in
 * the JSON.
 */
package garnofen.api.booking.models.rq;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

public class VehResRQCore implements Serializable, JsonSerializer<VehResRQCore> {

    private static final long serialVersionUID = -8976770511728454958L;
    @Expose
    @SerializedName("@Status")
    private String status;
    @Expose
    @SerializedName("VehRentalCore")
    private VehRentalCore vehRentalCore;
    @Expose
    @SerializedName("Customer")
    private Customer customer;
    @Expose
    @SerializedName("DriverType")
    private DriverType driverType;
    @Expose
    @SerializedName("SpecialEquipPrefs")
    private SpecialEquipPrefs specialEquipPrefs;

    @SerializedName("RateQualifier")
    private RateQualifier rateQualifier;

    @Override
    public JsonElement serialize(VehResRQCore src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        // These four keys are added unconditionally. Gson's context serializes null as JsonNull,
        // so a missing part is written as an explicit null rather than left out.
        jsonObject.add("@Status", context.serialize(src.status));
        jsonObject.add("VehRentalCore", context.serialize(src.vehRentalCore));
        jsonObject.add("Customer", context.serialize(src.customer));
        jsonObject.add("DriverType", context.serialize(src.driverType));

        // Both the qualifier object and its inner value must be set. A RateQualifier whose inner
        // value is null is dropped entirely.
        if(src.rateQualifier != null && src.rateQualifier.getRateQualifier() != null) {
            jsonObject.add("RateQualifier", context.serialize(src.rateQualifier));
        }

        // Written only when specialEquipPrefs and its list are set; the no-arg constructor leaves it
        // null. An empty list omits the element.
        if (src.specialEquipPrefs != null && src.specialEquipPrefs.getSpecialEquipPref() != null
                && src.specialEquipPrefs.getSpecialEquipPref().size() != 0) {
            jsonObject.add("SpecialEquipPrefs", context.serialize(src.specialEquipPrefs));
        }

        return jsonObject;
    }

    public VehResRQCore() {
        super();
    }

    /**
     * Any argument may be null. serialize decides per field whether a null is written or omitted.
     */
    public VehResRQCore(String status, VehRentalCore vehRentalCore, Customer customer, DriverType driverType, SpecialEquipPrefs specialEquipPrefs,  RateQualifier rateQualifier) {
        super();
        this.status = status;
        this.vehRentalCore = vehRentalCore;
        this.customer = customer;
        this.driverType = driverType;
        this.specialEquipPrefs = specialEquipPrefs;
        this.rateQualifier = rateQualifier;
    }

    /**
     * Sets the PREPAID_DEPOSIT rate qualifier on the request.
     */
    public void addPayLaterInRequestObject() {
        // Replaces any existing qualifier with a new one, so calling this twice leaves a single
        // PREPAID_DEPOSIT qualifier.
        this.rateQualifier = new RateQualifier("PREPAID_DEPOSIT");
    }

    /**
     * Removes the rate qualifier from the request.
     */
    public void removePayLaterFromRequestObject(){
        this.rateQualifier = null;
    }

}
