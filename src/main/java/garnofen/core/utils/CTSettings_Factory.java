/*
 * Dagger factory that builds CTSettings from seven providers: two Strings for the client and
 * implementation IDs, the Locale, SharedPreferences, a Gson instance, the ConfigFileEmbedded and a
 * CTCurrentTimeMillisProvider. get() draws one value from each provider in constructor order and
 * casts it, because the providers are stored as raw types. newInstance() does the same
 * construction from ready values.
 */
package garnofen.core.utils;

import android.content.SharedPreferences;

import garnofen.core.ui.modules.config.ConfigFileEmbedded;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import com.google.gson.Gson;

import javax.inject.Provider;

import java.util.Locale;

import dagger.internal.Factory;

public final class CTSettings_Factory implements Factory {
  /**
   * This provider and currentImplementationIDProvider both yield Strings and differ only by
   * position, so swapping them in create() or the constructor compiles and passes the IDs the
   * wrong way round.
   */
  private final Provider currentClientIdProvider;

  private final Provider currentImplementationIDProvider;

  private final Provider localeProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider gsonProvider;

  private final Provider configFileEmbeddedProvider;

  private final Provider timeMillisProvider;

  public CTSettings_Factory(Provider currentClientIdProvider,
      Provider currentImplementationIDProvider, Provider localeProvider,
      Provider sharedPreferencesProvider, Provider gsonProvider,
      Provider configFileEmbeddedProvider,
      Provider timeMillisProvider) {
    this.currentClientIdProvider = currentClientIdProvider;
    this.currentImplementationIDProvider = currentImplementationIDProvider;
    this.localeProvider = localeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.configFileEmbeddedProvider = configFileEmbeddedProvider;
    this.timeMillisProvider = timeMillisProvider;
  }

  public static CTSettings_Factory create(Provider currentClientIdProvider,
      Provider currentImplementationIDProvider, Provider localeProvider,
      Provider sharedPreferencesProvider, Provider gsonProvider,
      Provider configFileEmbeddedProvider,
      Provider timeMillisProvider) {
    return new CTSettings_Factory(currentClientIdProvider, currentImplementationIDProvider, localeProvider, sharedPreferencesProvider, gsonProvider, configFileEmbeddedProvider, timeMillisProvider);
  }

  @Override
  public CTSettings get() {
    // A provider that yields the wrong type throws ClassCastException here, on the first request
    // for CTSettings rather than at setup; a null from a provider passes through the cast
    // unchanged.
    return newInstance((String) currentClientIdProvider.get(), (String) currentImplementationIDProvider.get(), (Locale) localeProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (Gson) gsonProvider.get(), (ConfigFileEmbedded) configFileEmbeddedProvider.get(), (CTCurrentTimeMillisProvider) timeMillisProvider.get());
  }

  public static CTSettings newInstance(String currentClientId, String currentImplementationID,
      Locale locale, SharedPreferences sharedPreferences, Gson gson,
      ConfigFileEmbedded configFileEmbedded, CTCurrentTimeMillisProvider timeMillisProvider) {
    return new CTSettings(currentClientId, currentImplementationID, locale, sharedPreferences, gson, configFileEmbedded, timeMillisProvider);
  }
}
