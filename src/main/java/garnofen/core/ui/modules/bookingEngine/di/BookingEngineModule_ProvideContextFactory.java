/*
 * Exposes BookingEngineModule.provideContext through the Factory interface, so callers obtain the
 * Context with get().
 */
package garnofen.core.ui.modules.bookingEngine.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingEngineModule_ProvideContextFactory implements Factory {
    private final BookingEngineModule module;

    public BookingEngineModule_ProvideContextFactory(BookingEngineModule module) {
        this.module = module;
    }

    public static BookingEngineModule_ProvideContextFactory create(BookingEngineModule module) {
        return new BookingEngineModule_ProvideContextFactory(module);
    }

    public static Context provideContext(BookingEngineModule instance) {
        // Each call asks the module again and nothing is cached here; if the module returns null,
        // checkNotNullFromProvides throws NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
