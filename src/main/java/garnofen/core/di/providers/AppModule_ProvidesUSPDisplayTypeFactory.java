/*
 * Supplies a CTUSPDisplayType from AppModule; each get() calls the static providesUSPDisplayType,
 * which asks the module afresh.
 */
package garnofen.core.di.providers;

import garnofen.external.type.CTUSPDisplayType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUSPDisplayTypeFactory implements Factory<CTUSPDisplayType> {
  private final AppModule module;

  public AppModule_ProvidesUSPDisplayTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CTUSPDisplayType get() {
    return providesUSPDisplayType(module);
  }

  public static AppModule_ProvidesUSPDisplayTypeFactory create(AppModule module) {
    return new AppModule_ProvidesUSPDisplayTypeFactory(module);
  }

  public static CTUSPDisplayType providesUSPDisplayType(AppModule instance) {
    // A null display type throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.providesUSPDisplayType());
  }
}
