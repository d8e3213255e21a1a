/*
 * Creates ClassTypeCategoryResolver instances from CTSettings and SessionData. get() resolves both
 * through the stored providers, in that order, and passes them to newInstance, which calls the
 * constructor. The static create and newInstance let callers supply either providers or values
 * already resolved.
 */
package garnofen.core.ui.modules.classType;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClassTypeCategoryResolver_Factory implements Factory<ClassTypeCategoryResolver> {
  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ClassTypeCategoryResolver_Factory(
      Provider<CTSettings> ctSettingsProvider, Provider<SessionData> sessionDataProvider) {
    this.ctSettingsProvider = ctSettingsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static ClassTypeCategoryResolver_Factory create(
      Provider<CTSettings> ctSettingsProvider, Provider<SessionData> sessionDataProvider) {
    return new ClassTypeCategoryResolver_Factory(ctSettingsProvider, sessionDataProvider);
  }

  @Override
  public ClassTypeCategoryResolver get() {
    // A new resolver is constructed on every call, and nothing here caches it.
    return newInstance(ctSettingsProvider.get(), sessionDataProvider.get());
  }

  public static ClassTypeCategoryResolver newInstance(
      CTSettings ctSettings, SessionData sessionData) {
    return new ClassTypeCategoryResolver(ctSettings, sessionData);
  }
}
