/*
 * Builds AbandonmentRepository objects by implementing Dagger's Factory. The dispatcher provider,
 * rental service, Gson instance and Engine are each pulled from their own Provider. They are then
 * passed to the repository's constructor. Callers holding the dependencies directly can skip the
 * providers and use newInstance.
 */
package garnofen.core.data.repositories;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AbandonmentRepository_Factory implements Factory {
    private final Provider dispatcherProvider;

    private final Provider gsonProvider;

    private final Provider rentalServiceProvider;

    private final Provider engineProvider;

    /**
     * Parameter order here is dispatcher, rental service, Gson, engine, which differs from the
     * field order above. Callers of this constructor and of create must follow the parameter
     * order, or the casts in get will fail.
     */
    public AbandonmentRepository_Factory(Provider dispatcherProvider, Provider rentalServiceProvider, Provider gsonProvider, Provider engineProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.rentalServiceProvider = rentalServiceProvider;
        this.gsonProvider = gsonProvider;
        this.engineProvider = engineProvider;
    }

    /**
     * Each call asks every provider afresh and builds a new repository. The repository shares a
     * dependency with others only if that provider hands back the same instance. A provider
     * yielding the wrong type makes the matching cast throw ClassCastException.
     */
    @Override
    public AbandonmentRepository get() {
        return newInstance((CoroutinesDispatcherProvider) dispatcherProvider.get(), (RentalService) rentalServiceProvider.get(), (Gson) gsonProvider.get(), (Engine) engineProvider.get());
    }

    public static AbandonmentRepository_Factory create(Provider dispatcherProvider,
                                                       Provider rentalServiceProvider,
                                                       Provider gsonProvider,
                                                       Provider engineProvider) {
        return new AbandonmentRepository_Factory(dispatcherProvider, rentalServiceProvider, gsonProvider, engineProvider);
    }

    /**
     * Skips the providers entirely, so the caller supplies already-built dependencies in the same
     * order as the repository constructor.
     */
    public static AbandonmentRepository newInstance(CoroutinesDispatcherProvider dispatcherProvider, RentalService rentalService, Gson gson, Engine engine) {
        return new AbandonmentRepository(dispatcherProvider, rentalService, gson, engine);
    }
}
