/*
 * Dagger factory that builds a new Languages on each get() from a Context provider and a
 * CTSettings provider.
 */
package garnofen.core.utils;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Languages_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider ctSettingsProvider;

  public Languages_Factory(Provider contextProvider,
      Provider ctSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  public static Languages_Factory create(Provider contextProvider,
      Provider ctSettingsProvider) {
    return new Languages_Factory(contextProvider, ctSettingsProvider);
  }

  @Override
  public Languages get() {
    // Each Languages built here reflects over R.string and loads the translation map in its
    // constructor, so every get() repeats that work.
    return newInstance((Context) contextProvider.get(), (CTSettings) ctSettingsProvider.get());
  }

  public static Languages newInstance(Context context, CTSettings ctSettings) {
    return new Languages(context, ctSettings);
  }
}
