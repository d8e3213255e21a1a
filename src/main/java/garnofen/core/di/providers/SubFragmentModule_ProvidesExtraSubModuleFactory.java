/*
 * Supplies an AddExtrasFragment from the SubFragmentModule's no-argument providesExtraSubModule
 * method. The factory keeps only the module and asks it again on every get call. Whether each call
 * yields a new fragment depends on the module's own code, and a null result raises
 * NullPointerException.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubFragmentModule_ProvidesExtraSubModuleFactory implements Factory
{
    private final SubFragmentModule module;

    @Override
    public AddExtrasFragment get() {
        return providesExtraSubModule(module);
    }

    public SubFragmentModule_ProvidesExtraSubModuleFactory(SubFragmentModule module)
    {
        this.module = module;
    }

    public static SubFragmentModule_ProvidesExtraSubModuleFactory create(SubFragmentModule module) {
        return new SubFragmentModule_ProvidesExtraSubModuleFactory(module);
    }

    public static AddExtrasFragment providesExtraSubModule(SubFragmentModule module) {
        return Preconditions.checkNotNull(module.providesExtraSubModule());
    }
}
