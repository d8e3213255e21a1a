/*
 * Hands out the abandonment ref id String produced by ScopeModule. With no dependencies, get
 * simply calls the static providesAbandonmentRefId, which asks the module each time and throws
 * NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesAbandonmentRefIdFactory implements Factory {
    private final ScopeModule module;

    @Override
    public String get() {
        return providesAbandonmentRefId(this.module);
    }

    public ScopeModule_ProvidesAbandonmentRefIdFactory(ScopeModule module) {
        this.module = module;
    }

    public static ScopeModule_ProvidesAbandonmentRefIdFactory create(ScopeModule module) {
        return new ScopeModule_ProvidesAbandonmentRefIdFactory(module);
    }

    public static String providesAbandonmentRefId(ScopeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAbandonmentRefId());
    }
}
