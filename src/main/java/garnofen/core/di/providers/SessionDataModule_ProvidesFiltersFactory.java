/*
 * Supplies the Filters object from the module's no-argument providesFilters method. The factory
 * holds only the module, and every get call repeats the module call, failing with
 * NullPointerException if it returns null.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.Filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvidesFiltersFactory implements Factory
{
    private final SessionDataModule module;

    @Override
    public Filters get() {
        return providesFilters(module);
    }

    public SessionDataModule_ProvidesFiltersFactory(SessionDataModule module)
    {
        this.module = module;
    }

    public static SessionDataModule_ProvidesFiltersFactory create(SessionDataModule module) {
        return new SessionDataModule_ProvidesFiltersFactory(module);
    }

    public static Filters providesFilters(SessionDataModule module) {
        return Preconditions.checkNotNull(module.providesFilters());
    }
}
