/*
 * Holds one side of a car's extras, either those included in the rate or the optional ones, as
 * AvailabilityItem splits them. The list reference and every item field are fixed at construction.
 */
package garnofen.core.data.scope.transport.availability_item;

import java.io.Serializable;
import java.util.List;

/**
 * Extras (priced equipment) offered with a car.
 */
public class Equipment implements Serializable {

    /**
     * Stored as passed in, without a copy. AvailabilityItem builds a fresh list for each instance,
     * which may be empty.
     */
    private final List<EquipmentItem> equipmentItems;

    public Equipment(List<EquipmentItem> equipmentItems) {
        this.equipmentItems = equipmentItems;
    }

    public List<EquipmentItem> getEquipmentItems() {
        return equipmentItems;
    }

    public static class EquipmentItem implements Serializable {
        private final String description;
        private final boolean includedInRate;
        /**
         * A plain double, so an amount that could not be read arrives as 0.0 rather than null.
         */
        private final double amount;
        private final String currencyCode;
        private final String type;
        /**
         * True only when the supplier's prepay flag parsed to TRUE; a missing flag gives false.
         */
        private final boolean isPrePayExtra;

        public EquipmentItem(String description, boolean includedInRate, double amount,
                             String currencyCode, String type, boolean isPrePayExtra) {
            this.description = description;
            this.includedInRate = includedInRate;
            this.amount = amount;
            this.currencyCode = currencyCode;
            this.type = type;
            this.isPrePayExtra = isPrePayExtra;
        }

        public String getDescription() {
            return description;
        }

        public boolean getIncludedInRate() {
            return includedInRate;
        }

        public double getAmount() {
            return amount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getType() {
            return type;
        }

        public boolean isPrePayExtra() {
            return isPrePayExtra;
        }
    }
}
