package garnofen.api.common;

/**
 * Value sets of the OTA vehicle data. Constant names are the texts the answers carry, so
 * valueOf/name() map between the two.
 */
public class Enumerable {

    public enum fuelType {
        Diesel, PlugInHybrid, MultiFuel, Ethanol, Electric, LPG, Hydrogen, Electric_Plus, Petrol, Hybrid
    }

    public enum fuelPolicy {
        FULLFULL, FULLFULLHYBRID, FULLEMPTY, QUARTERQUARTER, QUARTEREMPTY, HALFHALF, HALFEMPTY, EMPTYEMPTY,
        FULLEMPTYREFUND, CHAUFFUELINC, SAMESAME, ELECTRICVEHICLE, CHAUFFULFUL, FREETANK
    }

    public enum transmissionType {
        Manual, Automatic
    }

    /**
     * Vehicle size codes of the OTA VehClass Size attribute.
     */
    public enum CarGroup {
        MINI(1), SUBCOMPACT(2), ECONOMY(3), COMPACT(4), MIDSIZE(5), INTERMEDIATE(6), STANDARD(7), FULLSIZE(8),
        LUXURY(9), PREMIUM(10), MINIVAN(11), PASSENGER_VAN_12(12), MOVING_VAN(13), PASSENGER_VAN_15(14),
        CARGO_VAN(15), TRUCK_12_FOOT(16), TRUCK_20_FOOT(17), TRUCK_24_FOOT(18), TRUCK_26_FOOT(19), MOPED(20),
        STRETCH(21), REGULAR(22), UNIQUE(23), EXOTIC(24), SMALL_MEDIUM_TRUCK(25), LARGE_TRUCK(26), SMALL_SUV(27),
        MEDIUM_SUV(28), LARGE_SUV(29), EXOTIC_SUV(30), FOUR_WHEEL_DRIVE(31), SPECIAL(32), MINI_ELITE(33),
        ECONOMY_ELITE(34), COMPACT_ELITE(35), INTERMEDIATE_ELITE(36), STANDARD_ELITE(37), FULLSIZE_ELITE(38),
        PREMIUM_ELITE(39), LUXURY_ELITE(40), OVERSIZE(41);

        private final int size;

        CarGroup(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        /**
         * @return the group of this size code, or null when the code is null or unknown
         */
        public static CarGroup getCarGroup(Integer size) {
            if (size == null) return null;
            for (CarGroup group : values()) {
                if (group.size == size) return group;
            }
            return null;
        }
    }
}
