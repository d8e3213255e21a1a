/*
 * Supplies a Reference that RequestObjectModule builds from a Transport, which is resolved anew on
 * each get() call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesReferenceFactory implements Factory<Reference> {
    private final RequestObjectModule module;
    private final Provider<Transport> transportProvider;

    public RequestObjectModule_ProvidesReferenceFactory(RequestObjectModule module, Provider<Transport> transportProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
    }

    @Override
    public Reference get() {
        // No result is kept between calls, so each get() runs the module's providesReference
        // again.
        return providesReference(this.module, this.transportProvider.get());
    }

    public static RequestObjectModule_ProvidesReferenceFactory create(RequestObjectModule module, Provider<Transport> transportProvider) {
        return new RequestObjectModule_ProvidesReferenceFactory(module, transportProvider);
    }

    public static Reference providesReference(RequestObjectModule instance, Transport transport) {
        // A null Reference from the module fails immediately here with a NullPointerException.
        return Preconditions.checkNotNull(instance.providesReference(transport));
    }
}
