/*
 * Supplies a RentalPaymentPref that RequestObjectModule builds from a RentalPaymentCard, which
 * get() obtains from paymentCardProvider.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RentalPaymentPref;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesRentalPaymentPrefFactory implements Factory<RentalPaymentPref> {
    private final RequestObjectModule module;
    private final Provider<RentalPaymentCard> paymentCardProvider;

    public RequestObjectModule_ProvidesRentalPaymentPrefFactory(RequestObjectModule module, Provider<RentalPaymentCard> paymentCardProvider) {
        this.module = module;
        this.paymentCardProvider = paymentCardProvider;
    }

    @Override
    public RentalPaymentPref get() {
        // The card is resolved first and passed straight to the module; nothing is cached between
        // calls.
        return providesRentalPaymentPref(this.module, this.paymentCardProvider.get());
    }

    public static RequestObjectModule_ProvidesRentalPaymentPrefFactory create(RequestObjectModule module, Provider<RentalPaymentCard> paymentCardProvider) {
        return new RequestObjectModule_ProvidesRentalPaymentPrefFactory(module, paymentCardProvider);
    }

    public static RentalPaymentPref providesRentalPaymentPref(RequestObjectModule instance, RentalPaymentCard card) {
        // The parameter is named card here but is fed from paymentCardProvider. checkNotNull turns
        // a null preference into a NullPointerException.
        return Preconditions.checkNotNull(instance.providesRentalPaymentPref(card));
    }
}
