package garnofen.core.ui.modules.insurance.options.provider;

import R9.a_2;

import garnofen.core.data.scope.Insurance;

import v9.d_2;

/**
 * Each get() creates a fresh PremiumCoverHepstar around the Insurance its provider currently
 * returns. Nothing is cached here.
 */
public final class PremiumCoverHepstar_Factory implements d_2 {
  private final a_2 insuranceProvider;

  public PremiumCoverHepstar_Factory(a_2 insuranceProvider) {
    this.insuranceProvider = insuranceProvider;
  }

  @Override
  public PremiumCoverHepstar get() {
    return newInstance((Insurance) insuranceProvider.get());
  }

  public static PremiumCoverHepstar_Factory create(a_2 insuranceProvider) {
    return new PremiumCoverHepstar_Factory(insuranceProvider);
  }

  public static PremiumCoverHepstar newInstance(Insurance insurance) {
    return new PremiumCoverHepstar(insurance);
  }
}
