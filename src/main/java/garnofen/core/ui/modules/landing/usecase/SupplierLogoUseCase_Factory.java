/*
 * Supplies SupplierLogoUseCase objects built from a single string provider. The provider holds the
 * implementation id.
 */
package garnofen.core.ui.modules.landing.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierLogoUseCase_Factory implements Factory<SupplierLogoUseCase> {
  private final Provider<String> implementationIDProvider;

  public SupplierLogoUseCase_Factory(Provider<String> implementationIDProvider) {
    this.implementationIDProvider = implementationIDProvider;
  }

  public static SupplierLogoUseCase_Factory create(Provider<String> implementationIDProvider) {
    return new SupplierLogoUseCase_Factory(implementationIDProvider);
  }

  @Override
  public SupplierLogoUseCase get() {
    // The id is read from the provider again on every get, so each new use case sees the
    // provider's current value.
    return newInstance(implementationIDProvider.get());
  }

  public static SupplierLogoUseCase newInstance(String implementationID) {
    return new SupplierLogoUseCase(implementationID);
  }
}
