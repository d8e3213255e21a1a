/*
 * Wires the provinces insurance screen by combining a ProvincesModule with an AppComponent and
 * injecting a ProvincesFragment. Builder.build checks both inputs, the constructor keeps the
 * AppComponent, and initialize links the provider graph; inject then fills the fragment's view,
 * view model factory and payload use case. Context and ProvincesView are held once per component.
 * The view model factory, InpathPayloadUseCase, PaymentRequest and LoyaltyRequestBuilder are built
 * again on each request. Session data is always read from the AppComponent at the moment it is
 * needed.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesLocalisationUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;
import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase_Factory;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel;
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel_Factory;
import garnofen.core.ui.modules.payment.model.PaymentRequest;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerProvincesComponent implements ProvincesComponent {
  /**
   * Wrapped in DoubleCheck during initialize, so the first get() builds the view and later calls
   * return that same instance for the life of this component.
   */
  private Provider<ProvincesView> provideSelectorViewProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches the use case between calls.
   */
  private Provider<ProvincesUseCase> provincesUseCaseProvider;

  /**
   * Asks the AppComponent for session data on every get() instead of caching it, so each consumer
   * gets what the AppComponent returns at that moment.
   */
  private Provider<SessionData> sessionDataProvider;

  private Provider<ProvincesLocalisationUseCase> provincesLocalisationUseCaseProvider;

  private Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  private Provider<ProvincesViewModel> provincesViewModelProvider;

  private final AppComponent appComponent;

  private final DaggerProvincesComponent provincesComponent = this;

  private DaggerProvincesComponent(ProvincesModule provincesModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(provincesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new DaggerViewModelFactory is made on each call, but the ProvincesViewModel provider in its
   * map is the same field every time.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProvincesModule provincesModuleParam,
      final AppComponent appComponentParam) {
    // The context provider must be assigned before the selector view provider, because the view
    // factory stores the field's current value; if the order were swapped it would store null.
    this.provideContextProvider = DoubleCheck.provider(ProvincesModule_ProvideContextFactory.create(provincesModuleParam));
    this.provideSelectorViewProvider = DoubleCheck.provider(ProvincesModule_ProvideSelectorViewFactory.create(provincesModuleParam, provideContextProvider));
    this.sessionDataProvider = new SessionDataProvider(appComponentParam);
    this.provincesLocalisationUseCaseProvider = ProvincesLocalisationUseCase_Factory.create(provideContextProvider);
    // The localisation and select-insurance providers are set before
    // ProvincesUseCase_Factory.create, which takes them as arguments and would otherwise receive
    // null.
    this.selectInsuranceUseCaseProvider = SelectInsuranceUseCase_Factory.create(sessionDataProvider);
    this.provincesUseCaseProvider = ProvincesUseCase_Factory.create(sessionDataProvider, provincesLocalisationUseCaseProvider, selectInsuranceUseCaseProvider);
    // The view model depends only on the provinces use case. It is reached later only through the
    // map built in mapOfClassOfAndProviderOfViewModel.
    this.provincesViewModelProvider = ProvincesViewModel_Factory.create(provincesUseCaseProvider);
  }

  @Override
  public void inject(ProvincesFragment provincesFragment) {
    injectProvincesFragment(provincesFragment);
  }

  private ProvincesFragment injectProvincesFragment(ProvincesFragment instance) {
    // The first injection creates the context and the view through their DoubleCheck providers. A
    // second fragment injected by this same component gets the same ProvincesView.
    ProvincesFragment_MembersInjector.injectView(instance, provideSelectorViewProvider.get());
    ProvincesFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    ProvincesFragment_MembersInjector.injectInpathPayloadUseCase(instance, inpathPayloadUseCase());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map has exactly one entry, so the view model factory can resolve ProvincesViewModel
    // only. The raw Provider cast is needed because, under Java generics, a
    // Provider<ProvincesViewModel> is not a Provider<ViewModel>.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProvincesViewModel.class, (Provider) provincesViewModelProvider);
  }

  private InpathPayloadUseCase inpathPayloadUseCase() {
    // Builds a new use case, PaymentRequest and LoyaltyRequestBuilder on every call. A null engine
    // type or null session data from the AppComponent throws NullPointerException here.
    return new InpathPayloadUseCase(Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), paymentRequest());
  }

  private PaymentRequest paymentRequest() {
    // orderId is the only AppComponent value passed without a null check, so a null order id
    // reaches PaymentRequest unchanged; every other accessor here throws NullPointerException on
    // null. Session data is read from the AppComponent again rather than shared with the caller's
    // read.
    return new PaymentRequest(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.clientId()), Preconditions.checkNotNullFromComponent(appComponent.target()), appComponent.orderId(), Preconditions.checkNotNullFromComponent(appComponent.engine()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.accountId()), Preconditions.checkNotNullFromComponent(appComponent.visitorId()), Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()), loyaltyRequestBuilder());
  }

  private LoyaltyRequestBuilder loyaltyRequestBuilder() {
    return new LoyaltyRequestBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  /**
   * Wraps the AppComponent's session data accessor in a Provider so the factories wired in
   * initialize can take it; it holds no value of its own.
   */
  private static final class SessionDataProvider implements Provider<SessionData> {
    private final AppComponent appComponent;

    SessionDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  public static final class Builder {
    private ProvincesModule provincesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException, not at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder provincesModule(ProvincesModule provincesModule) {
      this.provincesModule = Preconditions.checkNotNull(provincesModule);
      return this;
    }

    /**
     * Both the module and the AppComponent must have been set. If either is missing, build throws
     * IllegalStateException naming the missing class.
     */
    public ProvincesComponent build() {
      Preconditions.checkBuilderRequirement(provincesModule, ProvincesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProvincesComponent(provincesModule, appComponent);
    }
  }
}
