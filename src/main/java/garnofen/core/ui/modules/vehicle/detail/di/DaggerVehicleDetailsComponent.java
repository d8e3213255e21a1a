/*
 * Builds the object graph for the vehicle detail screen on top of an AppComponent, which supplies
 * shared values such as session data, settings, languages and tagging. Calling inject on a
 * VehicleFragment builds a VehiclePresenter, which in turn needs a VehicleInteractor, an
 * InpathPayloadUseCase and a CarBlockUseCase, each with its own helpers. None of the private
 * factory methods caches its result, so every injection creates fresh objects. Even within one
 * injection, ClassTypeCategoryResolver and DepositUseCase are built more than once. Values taken
 * from the AppComponent go through checkNotNullFromComponent, so a null there fails at injection
 * time.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.insurance.options.provider.LimitedCover;
import garnofen.core.ui.modules.insurance.options.provider.NoCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumCover;
import garnofen.core.ui.modules.insurance.options.provider.PremiumTypeResolver;
import garnofen.core.ui.modules.insurance.options.provider.ZeroExcessBundle;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.payment.model.PaymentRequest;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;

import java.util.Map;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

public final class DaggerVehicleDetailsComponent implements VehicleDetailsComponent {
  private final AppComponent appComponent;

  private final DaggerVehicleDetailsComponent vehicleDetailsComponent = this;

  /**
   * The constructor is private, so instances come only from Builder.build, which first confirms
   * that an AppComponent was supplied.
   */
  private DaggerVehicleDetailsComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CancellationPolicyUseCase cancellationPolicyUseCase() {
    return new CancellationPolicyUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private InpathPayloadUseCase inpathPayloadUseCase() {
    // The use case gets its own newly built PaymentRequest. That request builds its own
    // LoyaltyRequestBuilder, so nothing here is shared with other use cases.
    return new InpathPayloadUseCase(Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), paymentRequest());
  }

  private CarBlockUseCase carBlockUseCase() {
    // classTypeCategoryResolver() is called here and again inside vehicleInteractor(). The
    // car-block use case and the interactor therefore hold two separate resolver instances.
    return new CarBlockUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), classTypeCategoryResolver(), Preconditions.checkNotNullFromComponent(appComponent.languages()));
  }

  private LimitedCover limitedCover() {
    // Each cover gets a fresh DepositUseCase built inline. The four cover providers in the map do
    // not share one deposit instance.
    return new LimitedCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), new DepositUseCase());
  }

  private PremiumCover premiumCover() {
    return new PremiumCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), premiumTypeResolver(), new DepositUseCase(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private ZeroExcessBundle zeroExcessBundle() {
    return new ZeroExcessBundle(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.languages()), new DepositUseCase());
  }

  private NoCover noCover() {
    return new NoCover(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), new DepositUseCase());
  }

  private Map<Integer, InsuranceProvider> mapOfIntegerAndInsuranceProvider() {
    // The map has four entries, matching the expected size: key 0 gives limited cover, 1 premium
    // cover, 2 the zero-excess bundle and 7 no cover. Keys 3 to 6 have no entry, so looking them
    // up returns null. The map and all four covers are rebuilt on each call.
    return MapBuilder.<Integer, InsuranceProvider>newMapBuilder(4).put(0, limitedCover()).put(1, premiumCover()).put(2, zeroExcessBundle()).put(7, noCover()).build();
  }

  private NoLimitedCoverUseCase noLimitedCoverUseCase() {
    return new NoLimitedCoverUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private ClassTypeCategoryResolver classTypeCategoryResolver() {
    return new ClassTypeCategoryResolver(Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehicleInteractor vehicleInteractor() {
    // The interactor gets the insurance map plus the cancellation, features, ratings and
    // no-limited-cover use cases. Each of these is built fresh from the same session data.
    return new VehicleInteractor(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), mapOfIntegerAndInsuranceProvider(), cancellationPolicyUseCase(), vehicleFeaturesUseCase(), supplierRatingsUseCase(), noLimitedCoverUseCase(), classTypeCategoryResolver());
  }

  private LoyaltyRequestBuilder loyaltyRequestBuilder() {
    return new LoyaltyRequestBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private PaymentRequest paymentRequest() {
    // All AppComponent values here go through checkNotNullFromComponent except orderId(), which is
    // passed straight through. PaymentRequest may therefore receive null for it.
    return new PaymentRequest(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.clientId()), Preconditions.checkNotNullFromComponent(appComponent.target()), appComponent.orderId(), Preconditions.checkNotNullFromComponent(appComponent.engine()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.accountId()), Preconditions.checkNotNullFromComponent(appComponent.visitorId()), Preconditions.checkNotNullFromComponent(appComponent.localeLanguage()), loyaltyRequestBuilder());
  }

  private VehicleFeaturesUseCase vehicleFeaturesUseCase() {
    return new VehicleFeaturesUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private PremiumTypeResolver premiumTypeResolver() {
    return new PremiumTypeResolver(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private SupplierRatingsUseCase supplierRatingsUseCase() {
    return new SupplierRatingsUseCase(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  private VehiclePresenter vehiclePresenter() {
    // The value of usesSdkCustomCashTreatment() is passed straight through without a null check.
    // Tagging and CTSettings come from the AppComponent, while the interactor, inpath use case and
    // car-block use case are built fresh.
    return new VehiclePresenter(vehicleInteractor(), Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.tagging()), inpathPayloadUseCase(), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()), appComponent.usesSdkCustomCashTreatment(), carBlockUseCase(), Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
  }

  /**
   * The presenter's whole dependency tree is built while evaluating the first setter's argument. A
   * failure there leaves every fragment field untouched. The remaining setters run in the same
   * order as VehicleFragment_MembersInjector.injectMembers.
   */
  private VehicleFragment injectVehicleFragment(VehicleFragment instance) {
    VehicleFragment_MembersInjector.injectPresenter(instance, vehiclePresenter());
    VehicleFragment_MembersInjector.injectLang(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    VehicleFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    VehicleFragment_MembersInjector.injectTagging(instance, Preconditions.checkNotNullFromComponent(appComponent.tagging()));
    // The fragment's flow type comes from engineType(), the same value that InpathPayloadUseCase
    // and PaymentRequest receive.
    VehicleFragment_MembersInjector.injectFlowType(instance, Preconditions.checkNotNullFromComponent(appComponent.engineType()));
    return instance;
  }

  @Override
  public void inject(VehicleFragment fragment) {
    // Each call builds a complete new presenter tree. Injecting the same fragment again replaces
    // its presenter and the other four fields.
    injectVehicleFragment(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null is rejected as soon as it is passed in.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VehicleDetailsComponent build() {
      // build throws an IllegalStateException if appComponent() was never called, rather than
      // creating a component with no parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleDetailsComponent(appComponent);
    }
  }
}
