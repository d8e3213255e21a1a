/*
 * Exposes BookingConfirmationModule.provideView as a factory that needs no other dependencies.
 * Each get() calls the module's provideView, and checkNotNullFromProvides throws
 * NullPointerException if it returns null. Because nothing is cached, each get() returns whatever
 * the module returns on that call.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideViewFactory implements Factory {

    private final BookingConfirmationModule module;

    @Override
    public BookingConfirmationView get() {
        return provideView(module);
    }

    public BookingConfirmationModule_ProvideViewFactory(final BookingConfirmationModule module) {
        this.module = module;
    }

    public static BookingConfirmationModule_ProvideViewFactory create(final BookingConfirmationModule module) {
        return new BookingConfirmationModule_ProvideViewFactory(module);
    }

    /**
     * The result is returned as BookingConfirmationView, so provideView must return that type.
     */
    public static BookingConfirmationView provideView(final BookingConfirmationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
