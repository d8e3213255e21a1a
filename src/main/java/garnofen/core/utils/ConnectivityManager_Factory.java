package garnofen.core.utils;

import android.content.Context;

import dh.a_2;

import lg.d_2;

/**
 * Builds the garnofen.core.utils ConnectivityManager from a Context, not the Android system
 * service. A new one is made per get().
 */
public final class ConnectivityManager_Factory implements d_2 {
  private final a_2 contextProvider;

  public ConnectivityManager_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectivityManager_Factory create(a_2 contextProvider) {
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
