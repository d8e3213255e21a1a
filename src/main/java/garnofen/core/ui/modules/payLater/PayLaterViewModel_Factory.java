/*
 * Supplies PayLaterViewModel objects to Dagger from a currency code string and a Languages
 * instance. Both are held as providers and resolved only when get runs, after which newInstance
 * calls the view model constructor in that argument order.
 */
package garnofen.core.ui.modules.payLater;

import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayLaterViewModel_Factory implements Factory<PayLaterViewModel> {
    private final Provider<String> currencyCodeProvider;
    private final Provider<Languages> languagesProvider;

    public PayLaterViewModel_Factory(Provider<String> currencyCodeProvider, Provider<Languages> languagesProvider) {
        this.currencyCodeProvider = currencyCodeProvider;
        this.languagesProvider = languagesProvider;
    }

    public static PayLaterViewModel_Factory create(Provider<String> currencyCodeProvider, Provider<Languages> languagesProvider) {
        return new PayLaterViewModel_Factory(currencyCodeProvider, languagesProvider);
    }

    public static PayLaterViewModel newInstance(String currencyCode, Languages languages) {
        return new PayLaterViewModel(currencyCode, languages);
    }

    @Override // javax.inject.Provider
    public PayLaterViewModel get() {
        // Currency is resolved before languages, and each get returns a new view model built from
        // freshly requested values.
        return newInstance(this.currencyCodeProvider.get(), this.languagesProvider.get());
    }
}
