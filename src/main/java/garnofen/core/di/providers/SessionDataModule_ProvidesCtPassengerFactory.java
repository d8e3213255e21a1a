/*
 * Supplies a CTPassenger from the module's no-argument providesCtPassenger method, with no other
 * dependencies. Each get call asks the module again, and a null result raises
 * NullPointerException.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CTPassenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvidesCtPassengerFactory implements Factory
{
    private final SessionDataModule module;

    @Override
    public CTPassenger get() {
        // Delegates to the static method so the null check lives in one place.
        return providesCtPassenger(module);
    }

    public SessionDataModule_ProvidesCtPassengerFactory(SessionDataModule module)
    {
        this.module = module;
    }

    public static SessionDataModule_ProvidesCtPassengerFactory create(SessionDataModule module) {
        return new SessionDataModule_ProvidesCtPassengerFactory(module);
    }

    public static CTPassenger providesCtPassenger(SessionDataModule module) {
        return Preconditions.checkNotNull(module.providesCtPassenger());
    }
}
