package garnofen.core.utils;

import android.content.SharedPreferences;

import garnofen.core.ui.modules.config.ConfigFileEmbedded;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import com.google.gson.Gson;

import dh.a_2;

import java.util.Locale;

import lg.d_2;

/**
 * Builds a new CTSettings on each get(), resolving all seven providers again.
 */
public final class CTSettings_Factory implements d_2 {
  private final a_2 currentClientIdProvider;

  private final a_2 currentImplementationIDProvider;

  private final a_2 localeProvider;

  private final a_2 sharedPreferencesProvider;

  private final a_2 gsonProvider;

  private final a_2 configFileEmbeddedProvider;

  private final a_2 timeMillisProvider;

  public CTSettings_Factory(a_2 currentClientIdProvider,
      a_2 currentImplementationIDProvider, a_2 localeProvider,
      a_2 sharedPreferencesProvider, a_2 gsonProvider,
      a_2 configFileEmbeddedProvider,
      a_2 timeMillisProvider) {
    this.currentClientIdProvider = currentClientIdProvider;
    this.currentImplementationIDProvider = currentImplementationIDProvider;
    this.localeProvider = localeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.configFileEmbeddedProvider = configFileEmbeddedProvider;
    this.timeMillisProvider = timeMillisProvider;
  }

  /**
   * currentClientId and currentImplementationID are both Strings, so swapping their providers or
   * arguments compiles and silently mixes the two values. Keep the order identical in create, the
   * constructor and newInstance.
   */
  public static CTSettings_Factory create(a_2 currentClientIdProvider,
      a_2 currentImplementationIDProvider, a_2 localeProvider,
      a_2 sharedPreferencesProvider, a_2 gsonProvider,
      a_2 configFileEmbeddedProvider,
      a_2 timeMillisProvider) {
    return new CTSettings_Factory(currentClientIdProvider, currentImplementationIDProvider, localeProvider, sharedPreferencesProvider, gsonProvider, configFileEmbeddedProvider, timeMillisProvider);
  }

  @Override
  public CTSettings get() {
    // A provider bound to the wrong type fails here with ClassCastException.
    return newInstance((String) currentClientIdProvider.get(), (String) currentImplementationIDProvider.get(), (Locale) localeProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (Gson) gsonProvider.get(), (ConfigFileEmbedded) configFileEmbeddedProvider.get(), (CTCurrentTimeMillisProvider) timeMillisProvider.get());
  }

  public static CTSettings newInstance(String currentClientId, String currentImplementationID,
      Locale locale, SharedPreferences sharedPreferences, Gson gson,
      ConfigFileEmbedded configFileEmbedded, CTCurrentTimeMillisProvider timeMillisProvider) {
    return new CTSettings(currentClientId, currentImplementationID, locale, sharedPreferences, gson, configFileEmbedded, timeMillisProvider);
  }
}
