/*
 * Wraps one supplier's car offer from a vehicle availability answer and reads out what the screens
 * need. The constructor builds the Vehicle and the InfoWrapper once. Every price, fee and extras
 * getter goes back to the answer's core block on each call, and it yields null when a level of
 * that block is missing. Amounts arrive as strings and pass through parse, so an unreadable amount
 * becomes null instead of an exception. After construction, callers change only the row type, the
 * visibility, the linked eco alternative and the rental duration.
 */
package garnofen.core.data.scope.transport.availability_item;

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Extensions;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Fee;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LocationDetails;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.TotalCharge;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor;
import garnofen.core.data.scope.RentalCore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static garnofen.api.common.Extensions.tryParseBoolean;

/**
 * One car offer of an availability answer: the supplier (vendor), the answer's vehicle block
 * (data) and the supplier desk information (rsInfo), with the prices and extras read from them.
 */
public class AvailabilityItem implements VehicleType, Serializable {

    /** Counter-location codes of desks inside the airport terminal. */
    private static final List<String> AT_AIRPORT_LOCATIONS = Arrays.asList("VWF_14.VWF.X", "VWF_11.VWF.X");

    private final Vendor vendor;
    private final VehAvail data;
    /**
     * Written with its full package name because this package's own Info class would otherwise
     * take the simple name.
     */
    private final garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info rsInfo;
    private final int index;
    private final Vehicle vehicle;
    private final InfoWrapper infoWrapper;
    /**
     * Starts as 3 and keeps that value until setType replaces it; getType hands it on as the row's
     * view type.
     */
    private Integer type = 3;
    private boolean isVisible = true;
    private AvailabilityItem alternativeEcoCar;
    private int rentalDuration;

    public AvailabilityItem(Vendor vendor, VehAvail data,
                            garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info rsInfo, int index) {
        this.vendor = vendor;
        this.data = data;
        this.rsInfo = rsInfo;
        this.index = index;
        // data is dereferenced here without a check, so callers must pass a non-null answer block.
        VehAvailCore core = data.getVehAvailCore();
        // The Vehicle is built only when both the core and its vehicle node exist. Otherwise
        // getVehicle returns null and isAircon returns false.
        this.vehicle = core != null && core.getVehicle() != null ? new Vehicle(core.getReference(), core.getVehicle()) : null;
        // Built even when rsInfo is null, so getInfoWrapper never returns null; its fields then
        // stay null.
        this.infoWrapper = new InfoWrapper(rsInfo);
    }

    /**
     * Looked up again on every call rather than cached, which is why each getter below null-checks
     * it before reaching into it.
     */
    private VehAvailCore core() {
        return data != null ? data.getVehAvailCore() : null;
    }

    /**
     * "12.50" gives 12.5 and null gives null. Text that is not a number, such as "n/a", also gives
     * null instead of throwing.
     */
    private static Double parse(String amount) {
        try {
            return amount == null ? null : Double.valueOf(amount);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public VehAvail getData() {
        return data;
    }

    public garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info getRsInfo() {
        return rsInfo;
    }

    public int getIndex() {
        return index;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public InfoWrapper getInfoWrapper() {
        return infoWrapper;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public AvailabilityItem getAlternativeEcoCar() {
        return alternativeEcoCar;
    }

    public void setAlternativeEcoCar(AvailabilityItem alternativeEcoCar) {
        this.alternativeEcoCar = alternativeEcoCar;
    }

    /** True when the car has air conditioning. */
    public boolean isAircon() {
        return vehicle != null && Boolean.TRUE.equals(vehicle.getAircon());
    }

    /** The rate block of the offer; its vehicle charges name the mileage type. */
    public RentalRate getRentalRate() {
        return core() != null ? core().getRentalRate() : null;
    }

    /** Days of the rental the offer is priced for; 0 until set. */
    public int rentalDuration() {
        return rentalDuration;
    }

    public void setRentalDuration(int rentalDuration) {
        this.rentalDuration = rentalDuration;
    }

    public Extensions getExtensions() {
        return core() != null ? core().getTpaExtensions() : null;
    }

    public Reference getReference() {
        return core() != null ? core().getReference() : null;
    }

    private TotalCharge totalCharge() {
        return core() != null ? core().getTotalCharge() : null;
    }

    /** What the rental costs in total (the answer's estimated total). */
    public Double getTotalPrice() {
        // Uses the estimated total, not the rate total. An estimated total of "250.00" gives
        // 250.0; a missing charge block or an unreadable amount gives null.
        return totalCharge() != null ? parse(totalCharge().getEstimatedTotalAmount()) : null;
    }

    /** The rate before offers are taken off. */
    public Double getTotalPriceBeforeDiscount() {
        return totalCharge() != null ? parse(totalCharge().getRateTotalAmount()) : null;
    }

    /** The part paid now: the total, or nothing when the car is paid at the desk later. */
    public Double getNowPrice() {
        Extensions extensions = getExtensions();
        // The pay-at-desk flag is a string compared without regard to case. With a total of 250.0,
        // payAtDesk "TRUE" gives 0.0, while a null flag or any other value gives 250.0. A null
        // total still gives null unless the flag is set.
        return extensions != null && "true".equalsIgnoreCase(extensions.getPayAtDesk()) ? Double.valueOf(0.0) : getTotalPrice();
    }

    public String totalPriceCurrency() {
        return totalCharge() != null ? totalCharge().getCurrencyCode() : null;
    }

    /** The total spread over the rental's days (partial days count as whole ones). */
    public Double getPerDayPrice(RentalCore rentalCore) {
        Double total = getTotalPrice();
        if (total == null) return null;
        // Clamps the divisor to at least 1 so a zero or negative duration cannot divide by zero. A
        // 250.0 total over 4 days gives 62.5, and over 0 days it gives 250.0. This reads the
        // duration from rentalCore, which must not be null, not from the rentalDuration field.
        int days = Math.max(1, rentalCore.totalDurationsInDays());
        return total / days;
    }

    public List<Offer> specialOffers() {
        return getExtensions() != null ? getExtensions().getSpecialOffers() : null;
    }

    public Fees getFees() {
        // Always returns a new Fees wrapper, even with no core. In that case the wrapped list is
        // null, so callers must check getFeesList.
        return new Fees(core() != null ? core().getFees() : null);
    }

    public Equipment getIncludedEquipment() {
        return equipment(true);
    }

    public Equipment getEquipment() {
        return equipment(false);
    }

    private Equipment equipment(boolean includedInRate) {
        // Returns null, not an empty Equipment, when the core or its priced-equipment list is
        // missing. A present list whose entries all fall on the other side gives an Equipment with
        // an empty list.
        if (core() == null || core().getPricedEquips() == null) return null;
        List<Equipment.EquipmentItem> items = new ArrayList<>();
        for (PricedEquip equip : core().getPricedEquips()) {
            // Any value that tryParseBoolean does not turn into TRUE counts as not included,
            // including a missing flag, so such extras land in getEquipment. The prePay flag below
            // follows the same TRUE-only rule.
            boolean included = Boolean.TRUE.equals(tryParseBoolean(equip.getIncludedInRate()));
            if (included != includedInRate) continue;
            Double amount = parse(equip.getAmount());
            // Missing fields get defaults: no description becomes "", an unreadable amount becomes
            // 0.0 and no currency becomes "". An amount of 0.0 can therefore mean either free or
            // unreadable.
            items.add(new Equipment.EquipmentItem(
                    equip.getDescription() != null ? equip.getDescription() : "",
                    included,
                    amount != null ? amount : 0.0,
                    equip.getCurrencyCode() != null ? equip.getCurrencyCode() : "",
                    equip.getEquipType(),
                    Boolean.TRUE.equals(tryParseBoolean(equip.getPrePay()))));
        }
        return new Equipment(items);
    }

    /** The fees of the answer (one-way fee, mileage, ...). */
    public static class Fees implements Serializable {
        private final List<Fee> feesList;

        public Fees(List<Fee> feesList) {
            this.feesList = feesList;
        }

        public List<Fee> getFeesList() {
            return feesList;
        }
    }

    /** Desk information as the screens show it, read from the first location of rsInfo. */
    public static class InfoWrapper implements Serializable {
        private Info.PickupLocation pickupLocation;
        private String measure;
        private String unit;
        private Double overallReview;
        private String extendedPickUpLocationCode;
        private String pickupLocationCode;

        InfoWrapper(garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info rsInfo) {
            // With no rsInfo every field stays null, pickupLocation included.
            if (rsInfo == null) return;
            if (rsInfo.getTpaExtensions() != null && rsInfo.getTpaExtensions().getCustomerReviews() != null) {
                // The review is read before the location check, so it can be set even when the
                // location details are missing and the pickup fields stay null.
                overallReview = parse(rsInfo.getTpaExtensions().getCustomerReviews().getOverall());
            }
            if (rsInfo.getLocationDetails() == null || rsInfo.getLocationDetails().isEmpty()) return;
            // Only the first location is used; any further entries in the list are ignored.
            LocationDetails details = rsInfo.getLocationDetails().get(0);
            pickupLocationCode = details.getCode();
            extendedPickUpLocationCode = details.getExtendedLocationCode();
            String counter = null;
            if (details.getAdditionalInfo() != null) {
                if (details.getAdditionalInfo().getCounterLocation() != null) {
                    counter = details.getAdditionalInfo().getCounterLocation().getLocation();
                }
                if (details.getAdditionalInfo().getTpaExtensions() != null
                        && details.getAdditionalInfo().getTpaExtensions().getDistance() != null) {
                    measure = details.getAdditionalInfo().getTpaExtensions().getDistance().getMeasure();
                    unit = details.getAdditionalInfo().getTpaExtensions().getDistance().getUnit();
                }
            }
            // Built even when no counter location was given. A null counter is not in the airport
            // list, so atAirport is then false. The match uses equals, so it is exact and
            // case-sensitive.
            pickupLocation = new Info.PickupLocation(counter, AT_AIRPORT_LOCATIONS.contains(counter),
                    details.getAddress() != null ? details.getAddress().getAddressLine() : null);
        }

        public Info.PickupLocation getPickupLocation() {
            return pickupLocation;
        }

        public String getMeasure() {
            return measure;
        }

        public String getUnit() {
            return unit;
        }

        public Double getOverallReview() {
            return overallReview;
        }

        public String getExtendedPickUpLocationCode() {
            return extendedPickUpLocationCode;
        }

        public String getPickupLocationCode() {
            return pickupLocationCode;
        }
    }
}
