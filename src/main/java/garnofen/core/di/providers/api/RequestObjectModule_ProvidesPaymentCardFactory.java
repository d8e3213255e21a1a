/*
 * Supplies a RentalPaymentCard that RequestObjectModule builds from a single type string, which
 * get() pulls from typeProvider.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.RentalPaymentCard;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentCardFactory implements Factory<RentalPaymentCard> {
    private final RequestObjectModule module;
    private final Provider<String> typeProvider;

    public RequestObjectModule_ProvidesPaymentCardFactory(RequestObjectModule module, Provider<String> typeProvider) {
        this.module = module;
        this.typeProvider = typeProvider;
    }

    @Override
    public RentalPaymentCard get() {
        // The type string is fetched again on each call rather than captured when the factory is
        // constructed.
        return providesPaymentCard(this.module, this.typeProvider.get());
    }

    public static RequestObjectModule_ProvidesPaymentCardFactory create(RequestObjectModule module, Provider<String> typeProvider) {
        return new RequestObjectModule_ProvidesPaymentCardFactory(module, typeProvider);
    }

    public static RentalPaymentCard providesPaymentCard(RequestObjectModule instance, String type) {
        // checkNotNull makes a null card from the module fail with a NullPointerException.
        return Preconditions.checkNotNull(instance.providesPaymentCard(type));
    }
}
