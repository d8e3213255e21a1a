/*
 * Builds VehicleInteractor objects by holding one Provider per constructor dependency and, on each
 * get(), pulling a value from every provider and passing them to the constructor through
 * newInstance. The session data, the Integer-keyed map of insurance providers and four use-case or
 * resolver objects go straight into the constructor without any change. create and the public
 * constructor are equivalent ways to build the factory. newInstance lets a caller that already
 * holds the dependencies skip the providers entirely.
 */
package garnofen.core.ui.modules.vehicle.detail.interactor;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase;
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so the object graph uses get() as its source of VehicleInteractor
 * instances.
 */
public final class VehicleInteractor_Factory implements Factory<VehicleInteractor> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Yields the whole Integer-keyed map in one get() call, and the map reaches the interactor
   * exactly as the provider returns it.
   */
  private final Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private final Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider;

  private final Provider<SupplierRatingsUseCase> supplierRatingsUseCaseProvider;

  private final Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public VehicleInteractor_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider,
      Provider<SupplierRatingsUseCase> supplierRatingsUseCaseProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.insuranceProvidersProvider = insuranceProvidersProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
    this.vehicleFeaturesUseCaseProvider = vehicleFeaturesUseCaseProvider;
    this.supplierRatingsUseCaseProvider = supplierRatingsUseCaseProvider;
    this.noLimitedCoverUseCaseProvider = noLimitedCoverUseCaseProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  /**
   * Does exactly what the constructor does; its argument order must stay in step with the fields,
   * get() and newInstance.
   */
  public static VehicleInteractor_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<VehicleFeaturesUseCase> vehicleFeaturesUseCaseProvider,
      Provider<SupplierRatingsUseCase> supplierRatingsUseCaseProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new VehicleInteractor_Factory(sessionDataProvider, insuranceProvidersProvider, cancellationPolicyUseCaseProvider, vehicleFeaturesUseCaseProvider, supplierRatingsUseCaseProvider, noLimitedCoverUseCaseProvider, classTypeCategoryResolverProvider);
  }

  @Override
  public VehicleInteractor get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, and if
    // any one throws, no VehicleInteractor is built. Every provider is asked again on each call,
    // so whether two interactors share a dependency depends only on the providers' own scoping.
    return newInstance(sessionDataProvider.get(), insuranceProvidersProvider.get(), cancellationPolicyUseCaseProvider.get(), vehicleFeaturesUseCaseProvider.get(), supplierRatingsUseCaseProvider.get(), noLimitedCoverUseCaseProvider.get(), classTypeCategoryResolverProvider.get());
  }

  /**
   * Parameter order mirrors the VehicleInteractor constructor, and every parameter has a distinct
   * type, so a reordered constructor fails to compile here instead of mixing up values.
   */
  public static VehicleInteractor newInstance(SessionData sessionData,
      Map<Integer, InsuranceProvider> insuranceProviders,
      CancellationPolicyUseCase cancellationPolicyUseCase,
      VehicleFeaturesUseCase vehicleFeaturesUseCase,
      SupplierRatingsUseCase supplierRatingsUseCase,
      NoLimitedCoverUseCase noLimitedCoverUseCase,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new VehicleInteractor(sessionData, insuranceProviders, cancellationPolicyUseCase, vehicleFeaturesUseCase, supplierRatingsUseCase, noLimitedCoverUseCase, classTypeCategoryResolver);
  }
}
