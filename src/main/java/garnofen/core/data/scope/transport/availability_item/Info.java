package garnofen.core.data.scope.transport.availability_item;

import java.io.Serializable;

/**
 * Pick-up details of a car's supplier desk.
 */
public class Info implements Serializable {

    /**
     * name is the OTA counter-location code (e.g. "VWF_14.VWF.X"), address the desk's street.
     */
    public static class PickupLocation implements Serializable {
        private final String name;
        private final boolean atAirport;
        private final String address;

        public PickupLocation(String name, boolean atAirport, String address) {
            this.name = name;
            this.atAirport = atAirport;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public boolean getAtAirport() {
            return atAirport;
        }

        public String getAddress() {
            return address;
        }
    }
}
