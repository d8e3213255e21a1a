/*
 * Provides the client-id String by passing each get() on to AppModule through the static
 * providesClientId, which callers may also use directly.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesClientIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesClientIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesClientId(module);
  }

  public static AppModule_ProvidesClientIdFactory create(AppModule module) {
    return new AppModule_ProvidesClientIdFactory(module);
  }

  public static String providesClientId(AppModule instance) {
    // Rejects a null id with NullPointerException.
    return Preconditions.checkNotNull(instance.providesClientId());
  }
}
