/*
 * Supplies a CTPromotionCodeType from AppModule, reading it again on each get() through the static
 * providesPromotionCodeType, which can also be called with a module directly.
 */
package garnofen.core.di.providers;

import garnofen.external.type.CTPromotionCodeType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPromotionCodeTypeFactory implements Factory<CTPromotionCodeType> {
  private final AppModule module;

  public AppModule_ProvidesPromotionCodeTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CTPromotionCodeType get() {
    return providesPromotionCodeType(module);
  }

  public static AppModule_ProvidesPromotionCodeTypeFactory create(AppModule module) {
    return new AppModule_ProvidesPromotionCodeTypeFactory(module);
  }

  public static CTPromotionCodeType providesPromotionCodeType(AppModule instance) {
    // A null type throws NullPointerException, so injected values are never null.
    return Preconditions.checkNotNull(instance.providesPromotionCodeType());
  }
}
