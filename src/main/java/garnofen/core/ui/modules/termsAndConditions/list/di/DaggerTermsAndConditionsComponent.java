/*
 * Assembles the objects behind the terms-and-conditions list screen from an AppComponent and
 * injects them into a TermsAndConditionsFragment. Builder requires a non-null AppComponent, and
 * the constructor then runs initialize once. initialize wraps each AppComponent getter in a small
 * provider and chains these into providers for the request builder, then the repository, then the
 * view model. Injection gives the fragment a DaggerViewModelFactory whose map holds only the
 * view-model provider, plus the analytics helper read straight from AppComponent. No provider here
 * caches its result, so every get call goes back to AppComponent or to a factory.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder;
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRequestBuilder_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase_Factory;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel;
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

public final class DaggerTermsAndConditionsComponent implements TermsAndConditionsComponent {
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<String> clientIdProvider;
    private Provider<Engine> engineProvider;
    private Provider<String> localeLanguageProvider;
    private Provider<String> paymentTargetProvider;
    private Provider<RentalService> rentalServiceProvider;
    private Provider<SessionData> sessionDataProvider;
    private Provider<TermsAndConditionsRepository> termsAndConditionsRepositoryProvider;
    private Provider<TermsAndConditionsRequestBuilder> termsAndConditionsRequestBuilderProvider;
    private Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;
    private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;
    private final DaggerTermsAndConditionsComponent termsAndConditionsComponent;
    private final AppComponent appComponent;

    private DaggerTermsAndConditionsComponent(AppComponent appComponent) {
        this.termsAndConditionsComponent = this;
        this.appComponent = appComponent;
        // Fills every provider field before the constructor returns, so inject and
        // mapOfClassOfAndProviderOfViewModel never read a null
        // termsAndConditionsViewModelProvider.
        initialize(appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new factory and a new map are built on every call. Each injected fragment gets its own
     * DaggerViewModelFactory, but all of them share the one termsAndConditionsViewModelProvider.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
        return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException, at the point of the call
            // rather than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TermsAndConditionsComponent build() {
            // Throws if appComponent was never set, so a component can't be built without the
            // AppComponent it reads every dependency from.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerTermsAndConditionsComponent(this.appComponent);
        }
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The map has exactly one entry, keyed by TermsAndConditionsViewModel.class, and holds
        // nothing for any other ViewModel class. The raw Provider cast is needed because, under
        // Java generics, a Provider<TermsAndConditionsViewModel> is not a Provider<ViewModel>.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsViewModel.class, (Provider) this.termsAndConditionsViewModelProvider);
    }

    private void initialize(AppComponent appComponent) {
        // These seven providers only capture appComponent. Nothing is fetched from it until a get
        // call, so building the component does not touch the services themselves.
        this.termsAndConditionsServiceProvider = new TermsAndConditionsServiceProvider(appComponent);
        this.rentalServiceProvider = new RentalServiceProvider(appComponent);
        this.sessionDataProvider = new SessionDataProvider(appComponent);
        this.clientIdProvider = new ClientIdProvider(appComponent);
        this.localeLanguageProvider = new LocaleLanguageProvider(appComponent);
        this.engineProvider = new EngineProvider(appComponent);
        this.paymentTargetProvider = new PaymentTargetProvider(appComponent);
        // The three String providers fill the positions for client id, locale language and payment
        // target. Swapping any two would still compile because they share the type String, so this
        // argument order must match the factory's parameters.
        this.termsAndConditionsRequestBuilderProvider = TermsAndConditionsRequestBuilder_Factory.create(this.sessionDataProvider, this.clientIdProvider, this.localeLanguageProvider, this.engineProvider, this.paymentTargetProvider);
        // localeLanguageProvider is passed both to the request builder and to the repository. The
        // dispatcher provider comes from a new CoroutinesDispatcherProvider_Factory, not from
        // AppComponent.
        this.termsAndConditionsRepositoryProvider = TermsAndConditionsRepository_Factory.create(this.termsAndConditionsServiceProvider, this.rentalServiceProvider, this.termsAndConditionsRequestBuilderProvider, CoroutinesDispatcherProvider_Factory.create(), this.localeLanguageProvider);
        // Must be assigned before the next line, because the view-model factory captures this
        // field's current value.
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
        // Built last because it reads the repository provider and the analytics provider assigned
        // above. Through the shown repository and request-builder factories, each get on the
        // repository provider builds a new repository with a new request builder.
        this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(this.termsAndConditionsRepositoryProvider, TermsAndConditionsUseCase_Factory.create(), this.analyticsTrackerProvider);
    }

    private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment) {
        TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(termsAndConditionsFragment, daggerViewModelFactory());
        // The analytics helper does not go through a provider. It is read from AppComponent at
        // injection time, and a null result throws here instead of being stored in the fragment.
        TermsAndConditionsFragment_MembersInjector.injectAnalyticsScreenViewHelper(termsAndConditionsFragment, Preconditions.checkNotNull(this.appComponent.analyticsHelper()));
        return termsAndConditionsFragment;
    }

    @Override // garnofen.core.ui.modules.termsAndConditions.list.di.TermsAndConditionsComponent
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
        injectTermsAndConditionsFragment(termsAndConditionsFragment);
    }

    /**
     * This and each nested provider below forward get to one AppComponent getter. They throw
     * NullPointerException if that getter returns null, and they keep no cached value between
     * calls.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public AnalyticsTracker get() {
            return Preconditions.checkNotNull(this.appComponent.analyticsTracker());
        }
    }

    private static final class EngineProvider implements Provider<Engine> {
        private final AppComponent appComponent;

        EngineProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public Engine get() {
            return Preconditions.checkNotNull(this.appComponent.engine());
        }
    }

    private static final class ClientIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        ClientIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public String get() {
            return Preconditions.checkNotNull(this.appComponent.clientId());
        }
    }

    private static final class LocaleLanguageProvider implements Provider<String> {
        private final AppComponent appComponent;

        LocaleLanguageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public String get() {
            return Preconditions.checkNotNull(this.appComponent.localeLanguage());
        }
    }

    private static final class PaymentTargetProvider implements Provider<String> {
        private final AppComponent appComponent;

        PaymentTargetProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public String get() {
            return Preconditions.checkNotNull(this.appComponent.paymentTarget());
        }
    }

    private static final class RentalServiceProvider implements Provider<RentalService> {
        private final AppComponent appComponent;

        RentalServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public RentalService get() {
            return Preconditions.checkNotNull(this.appComponent.rentalService());
        }
    }

    private static final class SessionDataProvider implements Provider<SessionData> {
        private final AppComponent appComponent;

        SessionDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public SessionData get() {
            return Preconditions.checkNotNull(this.appComponent.sessionData());
        }
    }

    private static final class TermsAndConditionsServiceProvider implements Provider<TermsAndConditionsService> {
        private final AppComponent appComponent;

        TermsAndConditionsServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // Provider
        public TermsAndConditionsService get() {
            return Preconditions.checkNotNull(this.appComponent.termsAndConditionsService());
        }
    }
}
