/*
 * Supplies the Engine by taking CTSettings from its provider and passing them to
 * ScopeModule.providesEngine, and a null result is rejected. Each get queries the settings
 * provider and calls the module again. Any reuse of one engine therefore has to come from the
 * module or the binding, not from this factory.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesEngineFactory implements Factory {
    private final ScopeModule module;
    private final Provider settingsProvider;

    public ScopeModule_ProvidesEngineFactory(ScopeModule module, Provider settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static ScopeModule_ProvidesEngineFactory create(ScopeModule module, Provider settingsProvider) {
        return new ScopeModule_ProvidesEngineFactory(module, settingsProvider);
    }

    @Override
    public Engine get() {
        return providesEngine(this.module, (CTSettings) this.settingsProvider.get());
    }

    public static Engine providesEngine(ScopeModule instance, CTSettings settings) {
        return Preconditions.checkNotNullFromProvides(instance.providesEngine(settings));
    }
}
