/*
 * Converts one CoreVehicle from an availability response into a flat, serializable view model. The
 * constructor reads make and model, counts, flags, fuel, drive and transmission. It rewrites the
 * picture URL and derives a car class group and rank from the class size. Optional sub-objects
 * fall back to the field defaults, but several others are read without null checks. After
 * construction only name, fuel type, group, orSimilar and transmission can be changed. Everything
 * else is fixed for the object's life.
 */
package garnofen.core.data.scope.transport.availability_item;

import garnofen.api.booking.models.rs.CoreVehicle;
import garnofen.api.common.Enumerable;
import garnofen.api.common.Enumerable.CarGroup;
import garnofen.api.common.Enumerable.transmissionType;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference;

import java.io.Serializable;
import java.util.Objects;

import static garnofen.api.common.Extensions.tryParseBoolean;
import static garnofen.api.common.Extensions.tryParseInt;
import static garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver.carClassGroupRank;
import static garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver.carClassGroupType;
import static garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver.localisedCarClassName;

public class Vehicle implements Serializable {


    /**
     * These initial values are what remain when the constructor skips an optional source part. For
     * example, code and name stay "" without a make and model, and group stays "" with rank 0 when
     * no car group matches.
     */
    private String code = "";
    private String orSimilar = "";
    private String type = "";
    private String name = "";
    private Integer size = 1;
    private Integer doors = 1;
    private Integer baggage = 0;
    private Integer passenger = 0;
    private String fuelType = "";
    private String asset = "";
    private String picture = "";
    private Integer noVehicles = 1;
    private Integer noPassengers = 0;
    private Integer noBags = 0;
    private Integer transferTime = 0;
    private String group = "";
    private Integer groupRank = 0;
    private Boolean aircon = false;
    private Boolean bluetooth = false;
    private transmissionType transmission;
    private String referenceId;
    private String category;
    private String driveType;

    public Vehicle(final Reference reference, final CoreVehicle vehicle) {
        // Identity and make/model are optional in the source. The picture URL, vehicle type,
        // vehicle class and transmission type below are dereferenced directly, so those must be
        // present or a NullPointerException is thrown.
        if (vehicle.getVehIdentity() != null) {
            this.asset = vehicle.getVehIdentity().getVehicleAssetNumber();
        }

        if (vehicle.getVehMakeModel() != null) {
            this.code = vehicle.getVehMakeModel().getCode();
            this.name = vehicle.getVehMakeModel().getName();
        }

        // Swaps the hi-res image path for the v5 one. If the source path already had /v5 right
        // after hi-res, the swap produces /v5/v5, which the second replace collapses to one /v5.
        // The fixed width and pixel-ratio query is then appended to every picture URL.
        this.picture = vehicle
                .getPictureURL()
                .replace(
                        "cdn.garnofen.com/otaimages/hi-res",
                        "ct-images.imgix.net/otaimages/v5"
                )
                .replace(
                        "/v5/v5",
                        "/v5"
                ) + "?w=180&dpr=2";
        this.transferTime = tryParseInt(vehicle.getVehType().getVehicleCategory());
        this.noPassengers = tryParseInt(vehicle.getPassengerQuantity());
        this.noBags = tryParseInt(vehicle.getBaggageQuantity());
        // noVehicles and size are parsed from the same class size value. noPassengers and
        // passenger, and noBags and baggage, likewise share a source, so each pair starts equal.
        this.noVehicles = tryParseInt(vehicle.getVehClass().getSize());
        this.category = vehicle.getVehType().getVehicleCategory();
        this.doors = tryParseInt(vehicle.getVehType().getDoorCount());
        this.size = tryParseInt(vehicle.getVehClass().getSize());
        this.baggage = tryParseInt(vehicle.getBaggageQuantity());
        this.driveType = vehicle.getDriveType();
        this.fuelType = vehicle.getFuelType();
        this.passenger = tryParseInt(vehicle.getPassengerQuantity());
        this.aircon = tryParseBoolean(vehicle.getAirConditionInd());
        this.bluetooth = tryParseBoolean(vehicle.getBluetooth());
        // The raw transmission string is resolved through transmissionType.valueOf, so it has to
        // name a value that method accepts.
        this.transmission = transmissionType.valueOf(vehicle.getTransmissionType());
        // The group is looked up from the parsed size. When getCarGroup returns null, the check
        // below leaves group and groupRank at their defaults instead of failing.
        final CarGroup cg = CarGroup.getCarGroup(this.size);
        if (vehicle.getVehMakeModel() != null) {
            this.orSimilar = vehicle.getVehMakeModel().getOrSimiliar();
        }

        if (cg != null) {
            this.group = carClassGroupType(cg);
            this.groupRank = carClassGroupRank(this.group);
        }

        if (reference != null) this.referenceId = reference.getID();
    }

    public Boolean getAircon() {
        return aircon;
    }

    public String getAsset() {
        return asset;
    }

    public Integer getBaggage() {
        return baggage;
    }

    public Boolean getBluetooth() {
        return bluetooth;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Repeats the size-to-group lookup on every call, but unlike the constructor it does not
     * tolerate a missing group. A size with no CarGroup makes requireNonNull throw
     * NullPointerException.
     */
    public int getCategorySizeResId() {
        Enumerable.CarGroup cg = CarGroup.getCarGroup(this.getSize());
        return localisedCarClassName(carClassGroupType(Objects.requireNonNull(cg)));
    }

    public String getCode() {
        return code;
    }

    public Integer getDoors() {
        return doors;
    }

    public String getDriveType() {
        return driveType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getGroup() {
        return group;
    }

    public Integer getGroupRank() {
        return groupRank;
    }

    public String getName() {
        return name;
    }

    public Integer getNoBags() {
        return noBags;
    }

    public Integer getNoPassengers() {
        return noPassengers;
    }

    public Integer getNoVehicles() {
        return noVehicles;
    }

    public String getOrSimilar() {
        return orSimilar;
    }

    public Integer getPassenger() {
        return passenger;
    }

    public String getPicture() {
        return picture;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTransferTime() {
        return transferTime;
    }

    public transmissionType getTransmission() {
        return transmission;
    }

    public String getType() {
        return type;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * Only the group string changes; groupRank keeps the value computed from the original group in
     * the constructor.
     */
    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrSimilar(String orSimilar) {
        this.orSimilar = orSimilar;
    }

    public void setTransmission(transmissionType transmission) {
        this.transmission = transmission;
    }
}
