package garnofen.core.utils;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the garnofen.core.utils ConnectivityManager from a Context, not the Android system
 * service. A new one is made per get().
 */
public final class ConnectivityManager_Factory implements Factory {
  private final Provider contextProvider;

  public ConnectivityManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectivityManager_Factory create(Provider contextProvider) {
    return new ConnectivityManager_Factory(contextProvider);
  }

  @Override
  public ConnectivityManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ConnectivityManager newInstance(Context context) {
    return new ConnectivityManager(context);
  }
}
