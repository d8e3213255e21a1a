package garnofen.core.di.providers;

import garnofen.core.utils.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is the project's own garnofen.core.utils.ConnectivityManager, not
 * android.net.ConnectivityManager. Keep the import exact when editing, since the simple names
 * clash.
 */
public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module);
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvidesConnectivityManagerFactory(module);
  }

  public static ConnectivityManager providesConnectivityManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesConnectivityManager());
  }
}
