/*
 * Builds RentalCore objects by implementing Dagger's Factory. Six Providers supply the pick-up and
 * drop-off date-times as GregorianCalendar, the initial pick-up and drop-off Location, the initial
 * passenger age as a String and a CTPromotionCodeType. get reads them in that order and passes
 * them to newInstance. newInstance forwards them unchanged to the RentalCore constructor.
 */
package garnofen.core.data.scope;

import garnofen.external.type.CTPromotionCodeType;

import javax.inject.Provider;

import java.util.GregorianCalendar;

import dagger.internal.Factory;

public final class RentalCore_Factory implements Factory {
    private final Provider mPickupDateTimeProvider;

    private final Provider mDropOffDateTimeProvider;

    private final Provider initialPickUpLocationProvider;

    private final Provider initialDropOffLocationProvider;

    private final Provider initialPassengerAgeProvider;

    private final Provider promotionCodeTypeProvider;

    /**
     * Both date-time providers and both location providers have the same runtime type after
     * casting. Swapping pick-up and drop-off here would not fail any cast and would silently
     * reverse the rental.
     */
    public RentalCore_Factory(Provider mPickupDateTimeProvider, Provider mDropOffDateTimeProvider, Provider initialPickUpLocationProvider, Provider initialDropOffLocationProvider, Provider initialPassengerAgeProvider, Provider promotionCodeTypeProvider) {
        this.mPickupDateTimeProvider = mPickupDateTimeProvider;
        this.mDropOffDateTimeProvider = mDropOffDateTimeProvider;
        this.initialPickUpLocationProvider = initialPickUpLocationProvider;
        this.initialDropOffLocationProvider = initialDropOffLocationProvider;
        this.initialPassengerAgeProvider = initialPassengerAgeProvider;
        this.promotionCodeTypeProvider = promotionCodeTypeProvider;
    }

    /**
     * Reads all six providers on each call and returns a new RentalCore. Whether the calendars and
     * locations are shared with other instances depends on the providers. A mismatched type throws
     * ClassCastException at its cast.
     */
    @Override
    public RentalCore get() {
        return newInstance((GregorianCalendar) mPickupDateTimeProvider.get(), (GregorianCalendar) mDropOffDateTimeProvider.get(), (Location) initialPickUpLocationProvider.get(), (Location) initialDropOffLocationProvider.get(), (String) initialPassengerAgeProvider.get(), (CTPromotionCodeType) promotionCodeTypeProvider.get());
    }

    public static RentalCore_Factory create(Provider mPickupDateTimeProvider,
                                            Provider mDropOffDateTimeProvider,
                                            Provider initialPickUpLocationProvider,
                                            Provider initialDropOffLocationProvider,
                                            Provider initialPassengerAgeProvider,
                                            Provider promotionCodeTypeProvider) {
        return new RentalCore_Factory(mPickupDateTimeProvider, mDropOffDateTimeProvider,
                initialPickUpLocationProvider, initialDropOffLocationProvider, initialPassengerAgeProvider, promotionCodeTypeProvider);
    }

    /**
     * The age arrives as a String, so any check or conversion of it happens outside this factory.
     * The argument order must match the RentalCore constructor exactly.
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
