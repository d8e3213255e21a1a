/*
 * Wires the pay later screen from an AppComponent. The Builder requires that parent, and
 * initialize turns the parent's currency and languages accessors into providers and feeds them to
 * PayLaterViewModel_Factory. inject then gives a PayLaterBottomSheet a DaggerViewModelFactory
 * keyed by PayLaterViewModel.class. The providers are built once per component and reused, while a
 * new view model factory and map are made on every inject call. Because initialize runs inside the
 * constructor, the providers exist before inject can be called.
 */
package garnofen.core.ui.modules.payLater.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet;
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet_MembersInjector;
import garnofen.core.ui.modules.payLater.PayLaterViewModel;
import garnofen.core.ui.modules.payLater.PayLaterViewModel_Factory;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

public final class DaggerPayLaterComponent implements PayLaterComponent {
    private Provider<String> currencyProvider;
    private Provider<Languages> languagesProvider;
    private Provider<PayLaterViewModel> payLaterViewModelProvider;
    private final DaggerPayLaterComponent payLaterComponent = this;

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null parent is rejected here, in the setter, rather than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PayLaterComponent build() {
            // build fails if appComponent was never set, so this component cannot exist without
            // its parent.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerPayLaterComponent(this.appComponent);
        }
    }

    private static final class garnofen_core_di_AppComponent_currency implements Provider<String> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_currency(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public String get() {
            // Each get asks the parent again, so the currency can differ between view models, and
            // a null result throws instead of reaching the view model.
            return Preconditions.checkNotNullFromComponent(this.appComponent.currency());
        }
    }

    private static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
        private final AppComponent appComponent;

        garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public Languages get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.languages());
        }
    }

    private DaggerPayLaterComponent(AppComponent appComponent) {
        initialize(appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(AppComponent appComponent) {
        this.currencyProvider = new garnofen_core_di_AppComponent_currency(appComponent);
        this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponent);
        this.payLaterViewModelProvider = PayLaterViewModel_Factory.create(this.currencyProvider, this.languagesProvider);
    }

    private PayLaterBottomSheet injectPayLaterBottomSheet(PayLaterBottomSheet payLaterBottomSheet) {
        PayLaterBottomSheet_MembersInjector.injectViewModelFactoryModule(payLaterBottomSheet, daggerViewModelFactory());
        return payLaterBottomSheet;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // Only PayLaterViewModel is registered. The raw Provider cast is needed because the
        // field's type is Provider<PayLaterViewModel>, which Java generics will not widen to
        // Provider<ViewModel>.
        return Collections.singletonMap(PayLaterViewModel.class, (Provider) this.payLaterViewModelProvider);
    }

    @Override // garnofen.core.ui.modules.payLater.di.PayLaterComponent
    public void inject(PayLaterBottomSheet payLaterBottomSheet) {
        injectPayLaterBottomSheet(payLaterBottomSheet);
    }
}
