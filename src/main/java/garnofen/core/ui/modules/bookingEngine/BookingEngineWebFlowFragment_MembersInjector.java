/*
 * Puts a ViewModelProvider.Factory into the viewModelFactory field of a
 * BookingEngineWebFlowFragment. The instance holds a Provider and asks it for a factory on each
 * injectMembers call. The static injectViewModelFactory lets a caller that already holds a factory
 * set the field without creating an injector.
 */
package garnofen.core.ui.modules.bookingEngine;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingEngineWebFlowFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelFactoryProvider;

    public BookingEngineWebFlowFragment_MembersInjector(Provider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector create(Provider viewModelFactoryProvider) {
        return new BookingEngineWebFlowFragment_MembersInjector(viewModelFactoryProvider);
    }

    public void injectMembers(Object instance) {
        // The cast makes any argument that is not a BookingEngineWebFlowFragment fail with
        // ClassCastException before a field is written.
        injectMembers((BookingEngineWebFlowFragment) instance);
    }

    public void injectMembers(BookingEngineWebFlowFragment bookingEngineWebFlowFragment) {
        injectViewModelFactory(bookingEngineWebFlowFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BookingEngineWebFlowFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
