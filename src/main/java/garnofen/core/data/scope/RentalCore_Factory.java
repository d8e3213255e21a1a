package garnofen.core.data.scope;

import garnofen.external.type.CTPromotionCodeType;

import dh.a_2;

import java.util.GregorianCalendar;

import lg.d_2;

/**
 * Builds a RentalCore from six providers of one type. Every get() call constructs a new instance.
 */
public final class RentalCore_Factory implements d_2 {
    private final a_2 mPickupDateTimeProvider;

    private final a_2 mDropOffDateTimeProvider;

    private final a_2 initialPickUpLocationProvider;

    private final a_2 initialDropOffLocationProvider;

    private final a_2 initialPassengerAgeProvider;

    private final a_2 promotionCodeTypeProvider;

    /**
     * Pick-up and drop-off use the same types: two GregorianCalendar and two Location. Swapping
     * either pair passes the casts in get() and goes unnoticed, so order must match create() and
     * newInstance().
     */
    public RentalCore_Factory(a_2 mPickupDateTimeProvider, a_2 mDropOffDateTimeProvider, a_2 initialPickUpLocationProvider, a_2 initialDropOffLocationProvider, a_2 initialPassengerAgeProvider, a_2 promotionCodeTypeProvider) {
        this.mPickupDateTimeProvider = mPickupDateTimeProvider;
        this.mDropOffDateTimeProvider = mDropOffDateTimeProvider;
        this.initialPickUpLocationProvider = initialPickUpLocationProvider;
        this.initialDropOffLocationProvider = initialDropOffLocationProvider;
        this.initialPassengerAgeProvider = initialPassengerAgeProvider;
        this.promotionCodeTypeProvider = promotionCodeTypeProvider;
    }

    @Override
    public RentalCore get() {
        // Passenger age is cast to String, not Integer. A provider yielding another type throws
        // ClassCastException here.
        return newInstance((GregorianCalendar) mPickupDateTimeProvider.get(), (GregorianCalendar) mDropOffDateTimeProvider.get(), (Location) initialPickUpLocationProvider.get(), (Location) initialDropOffLocationProvider.get(), (String) initialPassengerAgeProvider.get(), (CTPromotionCodeType) promotionCodeTypeProvider.get());
    }

    public static RentalCore_Factory create(a_2 mPickupDateTimeProvider,
                                            a_2 mDropOffDateTimeProvider,
                                            a_2 initialPickUpLocationProvider,
                                            a_2 initialDropOffLocationProvider,
                                            a_2 initialPassengerAgeProvider,
                                            a_2 promotionCodeTypeProvider) {
        return new RentalCore_Factory(mPickupDateTimeProvider, mDropOffDateTimeProvider,
                initialPickUpLocationProvider, initialDropOffLocationProvider, initialPassengerAgeProvider, promotionCodeTypeProvider);
    }

    /**
     * Creates the instance directly, without providers. Arguments pass through in the same order.
     */
    public static RentalCore newInstance(GregorianCalendar mPickupDateTime,
                                         GregorianCalendar mDropOffDateTime,
                                         Location initialPickUpLocation,
                                         Location initialDropOffLocation,
                                         String initialPassengerAge,
                                         CTPromotionCodeType promotionCodeType) {
        return new RentalCore(mPickupDateTime, mDropOffDateTime, initialPickUpLocation, initialDropOffLocation, initialPassengerAge, promotionCodeType);
    }
}
