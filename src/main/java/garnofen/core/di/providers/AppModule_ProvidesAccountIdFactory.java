/*
 * Hands out the account-id String by calling AppModule on each get(), with no caching, through the
 * static providesAccountId.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesAccountIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAccountId(module);
  }

  public static AppModule_ProvidesAccountIdFactory create(AppModule module) {
    return new AppModule_ProvidesAccountIdFactory(module);
  }

  public static String providesAccountId(AppModule instance) {
    // A null from the module throws NullPointerException here rather than reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.providesAccountId());
  }
}
