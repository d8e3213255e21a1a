/*
 * Supplies CarBlockUseCase objects through Dagger's Factory contract. It wraps four providers for
 * session data, CTSettings, a ClassTypeCategoryResolver and Languages. Each get() call resolves
 * every provider once and forwards the values in constructor order to newInstance. newInstance is
 * the only place in this class that constructs the use case.
 */
package garnofen.core.ui.modules.vehicle;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarBlockUseCase_Factory implements Factory {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private final Provider<Languages> languagesProvider;

  public CarBlockUseCase_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider,
      Provider<Languages> languagesProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    this.languagesProvider = languagesProvider;
  }

  /**
   * The factory does no null check on the providers it receives. A null provider only fails later,
   * when get() dereferences it.
   */
  public static CarBlockUseCase_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<CTSettings> ctSettingsProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider,
      Provider<Languages> languagesProvider) {
    return new CarBlockUseCase_Factory(sessionDataProvider, ctSettingsProvider, classTypeCategoryResolverProvider, languagesProvider);
  }

  @Override
  public CarBlockUseCase get() {
    // Every call resolves all four providers afresh. The resulting use case holds whatever
    // instances those providers return at that moment, so two calls can receive different resolver
    // or settings objects unless the providers are scoped.
    return newInstance(sessionDataProvider.get(), ctSettingsProvider.get(), classTypeCategoryResolverProvider.get(), languagesProvider.get());
  }

  /**
   * This static entry point skips the providers entirely. Component code with values already in
   * hand can call it to get the same construction path as get().
   */
  public static CarBlockUseCase newInstance(SessionData sessionData, CTSettings ctSettings,
      ClassTypeCategoryResolver classTypeCategoryResolver, Languages languages) {
    return new CarBlockUseCase(sessionData, ctSettings, classTypeCategoryResolver, languages);
  }
}
