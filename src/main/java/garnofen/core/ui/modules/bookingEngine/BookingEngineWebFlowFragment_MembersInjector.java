package garnofen.core.ui.modules.bookingEngine;

import androidx.lifecycle.h0_2;

import u9.a_2;

/**
 * Sets the view-model factory field on a BookingEngineWebFlowFragment from the provider given at
 * construction.
 */
public final class BookingEngineWebFlowFragment_MembersInjector implements a_2 {
    private final R9.a_2 viewModelFactoryProvider;

    public BookingEngineWebFlowFragment_MembersInjector(R9.a_2 viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a_2 create(R9.a_2 viewModelFactoryProvider) {
        return new BookingEngineWebFlowFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Untyped entry point: an argument of any other type fails with ClassCastException at the
     * cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((BookingEngineWebFlowFragment) instance);
    }

    public void injectMembers(BookingEngineWebFlowFragment bookingEngineWebFlowFragment) {
        // get() runs on every injection, so each fragment receives whatever the provider returns
        // at that moment.
        injectViewModelFactory(bookingEngineWebFlowFragment, (h0_2.c_2) this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BookingEngineWebFlowFragment instance, h0_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
