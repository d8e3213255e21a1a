package garnofen.core.utils;

import android.content.Context;

import dh.a_2;

import lg.d_2;

/**
 * Each get() builds a new Languages, which rereads every R.string field and calls loadLanguageMap
 * again.
 */
public final class Languages_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 ctSettingsProvider;

  public Languages_Factory(a_2 contextProvider,
      a_2 ctSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  public static Languages_Factory create(a_2 contextProvider,
      a_2 ctSettingsProvider) {
    return new Languages_Factory(contextProvider, ctSettingsProvider);
  }

  @Override
  public Languages get() {
    return newInstance((Context) contextProvider.get(), (CTSettings) ctSettingsProvider.get());
  }

  public static Languages newInstance(Context context, CTSettings ctSettings) {
    return new Languages(context, ctSettings);
  }
}
