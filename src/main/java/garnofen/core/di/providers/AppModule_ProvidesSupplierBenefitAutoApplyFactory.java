/*
 * Provides a Boolean flag from AppModule, read again on each get() through the static
 * providesSupplierBenefitAutoApply.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesSupplierBenefitAutoApplyFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesSupplierBenefitAutoApplyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesSupplierBenefitAutoApply(module);
  }

  public static AppModule_ProvidesSupplierBenefitAutoApplyFactory create(AppModule module) {
    return new AppModule_ProvidesSupplierBenefitAutoApplyFactory(module);
  }

  public static boolean providesSupplierBenefitAutoApply(AppModule instance) {
    // Returns a primitive boolean, so null cannot occur and no check is made; get() boxes it.
    return instance.providesSupplierBenefitAutoApply();
  }
}
