/*
 * Creates PremiumCoverHepstar instances from an Insurance value: the provider is stored at
 * construction, and each get reads it, casts the result to Insurance (a ClassCastException if it
 * is anything else) and forwards it through newInstance.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import javax.inject.Provider;

import garnofen.core.data.scope.Insurance;

import dagger.internal.Factory;

public final class PremiumCoverHepstar_Factory implements Factory {
  private final Provider insuranceProvider;

  public PremiumCoverHepstar_Factory(Provider insuranceProvider) {
    this.insuranceProvider = insuranceProvider;
  }

  @Override
  public PremiumCoverHepstar get() {
    return newInstance((Insurance) insuranceProvider.get());
  }

  public static PremiumCoverHepstar_Factory create(Provider insuranceProvider) {
    return new PremiumCoverHepstar_Factory(insuranceProvider);
  }

  public static PremiumCoverHepstar newInstance(Insurance insurance) {
    return new PremiumCoverHepstar(insurance);
  }
}
