/*
 * Provides a Boolean flag from AppModule, asking the module on each get() with nothing cached.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesSdkCustomCashTreatmentFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesSdkCustomCashTreatmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesSdkCustomCashTreatment(module);
  }

  public static AppModule_ProvidesSdkCustomCashTreatmentFactory create(AppModule module) {
    return new AppModule_ProvidesSdkCustomCashTreatmentFactory(module);
  }

  public static boolean providesSdkCustomCashTreatment(AppModule instance) {
    // A primitive boolean result needs no null check; get() autoboxes it to Boolean.
    return instance.providesSdkCustomCashTreatment();
  }
}
