package garnofen.core.data.repositories;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import com.google.gson.Gson;

import dh.a_2;

import lg.d_2;

/**
 * Builds an AbandonmentRepository from four providers. Every get() call asks each provider again
 * and returns a new repository.
 */
public final class AbandonmentRepository_Factory implements d_2 {
    private final a_2 dispatcherProvider;

    private final a_2 gsonProvider;

    private final a_2 rentalServiceProvider;

    private final a_2 engineProvider;

    /**
     * Parameters come in a different order from the fields. All four share one type, so callers
     * that swap two still compile and only fail at the cast in get().
     */
    public AbandonmentRepository_Factory(a_2 dispatcherProvider, a_2 rentalServiceProvider, a_2 gsonProvider, a_2 engineProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.rentalServiceProvider = rentalServiceProvider;
        this.gsonProvider = gsonProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public AbandonmentRepository get() {
        // Each cast throws ClassCastException if a provider yields an object of another type.
        return newInstance((CoroutinesDispatcherProvider) dispatcherProvider.get(), (RentalService) rentalServiceProvider.get(), (Gson) gsonProvider.get(), (Engine) engineProvider.get());
    }

    public static AbandonmentRepository_Factory create(a_2 dispatcherProvider,
                                                       a_2 rentalServiceProvider,
                                                       a_2 gsonProvider,
                                                       a_2 engineProvider) {
        return new AbandonmentRepository_Factory(dispatcherProvider, rentalServiceProvider, gsonProvider, engineProvider);
    }

    public static AbandonmentRepository newInstance(CoroutinesDispatcherProvider dispatcherProvider, RentalService rentalService, Gson gson, Engine engine) {
        return new AbandonmentRepository(dispatcherProvider, rentalService, gson, engine);
    }
}
