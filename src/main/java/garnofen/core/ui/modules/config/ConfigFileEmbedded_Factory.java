/*
 * Produces ConfigFileEmbedded objects, each built from an Android Context taken from the stored
 * provider. get() reads the provider and constructs a new instance every time, and newInstance
 * does the same for a Context already in hand.
 */
package garnofen.core.ui.modules.config;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFileEmbedded_Factory implements Factory<ConfigFileEmbedded> {
  private final Provider<Context> contextProvider;

  public ConfigFileEmbedded_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConfigFileEmbedded_Factory create(Provider<Context> contextProvider) {
    return new ConfigFileEmbedded_Factory(contextProvider);
  }

  @Override
  public ConfigFileEmbedded get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigFileEmbedded newInstance(Context context) {
    return new ConfigFileEmbedded(context);
  }
}
