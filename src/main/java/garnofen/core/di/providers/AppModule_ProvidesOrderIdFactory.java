/*
 * Provides the order-id String from AppModule on each get().
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesOrderIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesOrderIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesOrderId(module);
  }

  public static AppModule_ProvidesOrderIdFactory create(AppModule module) {
    return new AppModule_ProvidesOrderIdFactory(module);
  }

  public static String providesOrderId(AppModule instance) {
    // Unlike the other String factories here, there is no null check, so a null order id passes
    // straight to the injection site.
    return instance.providesOrderId();
  }
}
