/*
 * Builds SupplierBenefitsUseCase objects for Dagger from four providers: an implementation ID
 * string, the app configs repository, a coroutine dispatcher provider and a Boolean auto-apply
 * flag. The factory stores only the providers, and get asks each one for a value on every call, so
 * this class caches no use case. newInstance does the same construction for callers that already
 * hold the four values.
 */
package garnofen.core.ui.modules.search.usecase;

import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupplierBenefitsUseCase_Factory implements Factory {
  /**
   * Raw Provider fields carry no type, so get casts each value to the matching constructor
   * parameter type.
   */
  private final Provider implementationIDProvider;

  private final Provider appConfigsRepositoryProvider;

  private final Provider dispatchersProvider;

  private final Provider supplierBenefitAutoApplyProvider;

  public SupplierBenefitsUseCase_Factory(Provider implementationIDProvider,
      Provider appConfigsRepositoryProvider, Provider dispatchersProvider,
      Provider supplierBenefitAutoApplyProvider) {
    this.implementationIDProvider = implementationIDProvider;
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.supplierBenefitAutoApplyProvider = supplierBenefitAutoApplyProvider;
  }

  public static SupplierBenefitsUseCase_Factory create(Provider implementationIDProvider,
      Provider appConfigsRepositoryProvider, Provider dispatchersProvider,
      Provider supplierBenefitAutoApplyProvider) {
    return new SupplierBenefitsUseCase_Factory(implementationIDProvider, appConfigsRepositoryProvider, dispatchersProvider, supplierBenefitAutoApplyProvider);
  }

  @Override
  public SupplierBenefitsUseCase get() {
    // The Boolean from the provider is unboxed into newInstance's primitive boolean, so a null
    // flag would throw NullPointerException at this line.
    return newInstance((String) implementationIDProvider.get(), (AppConfigsRepository) appConfigsRepositoryProvider.get(), (CoroutinesDispatcherProvider) dispatchersProvider.get(), (Boolean) supplierBenefitAutoApplyProvider.get());
  }

  public static SupplierBenefitsUseCase newInstance(String implementationID,
      AppConfigsRepository appConfigsRepository, CoroutinesDispatcherProvider dispatchers,
      boolean supplierBenefitAutoApply) {
    return new SupplierBenefitsUseCase(implementationID, appConfigsRepository, dispatchers, supplierBenefitAutoApply);
  }
}
