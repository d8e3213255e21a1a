package garnofen.core.ui.modules.payLater;

import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Any Provider<String> fits the currency slot, so wiring the wrong string source would still
 * compile.
 */
public final class PayLaterViewModel_Factory implements Factory<PayLaterViewModel> {
    private final Provider<String> currencyCodeProvider;
    private final Provider<Languages> languagesProvider;

    public PayLaterViewModel_Factory(Provider<String> provider, Provider<Languages> provider2) {
        this.currencyCodeProvider = provider;
        this.languagesProvider = provider2;
    }

    public static PayLaterViewModel_Factory create(Provider<String> provider, Provider<Languages> provider2) {
        return new PayLaterViewModel_Factory(provider, provider2);
    }

    public static PayLaterViewModel newInstance(String str, Languages languages) {
        return new PayLaterViewModel(str, languages);
    }

    @Override // dh.Provider
    public PayLaterViewModel get() {
        // Currency goes first and languages second, matching the constructor.
        return newInstance(this.currencyCodeProvider.get(), this.languagesProvider.get());
    }
}
