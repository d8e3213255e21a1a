/*
 * Fills the viewModelFactoryModule field of an existing PayLaterBottomSheet rather than
 * constructing one: injectMembers resolves a ViewModelProvider.Factory from the stored provider
 * and hands it to the static injectViewModelFactoryModule, which assigns the field directly.
 */
package garnofen.core.ui.modules.payLater;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayLaterBottomSheet_MembersInjector implements MembersInjector<PayLaterBottomSheet> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

    public PayLaterBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
        this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    }

    public static MembersInjector<PayLaterBottomSheet> create(Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
        return new PayLaterBottomSheet_MembersInjector(viewModelFactoryModuleProvider);
    }

    public static void injectViewModelFactoryModule(PayLaterBottomSheet payLaterBottomSheet, ViewModelProvider.Factory factory) {
        // A direct write means the field cannot be private in PayLaterBottomSheet, and calling
        // this a second time simply overwrites the earlier factory.
        payLaterBottomSheet.viewModelFactoryModule = factory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PayLaterBottomSheet payLaterBottomSheet) {
        injectViewModelFactoryModule(payLaterBottomSheet, this.viewModelFactoryModuleProvider.get());
    }
}
