/*
 * Lets Dagger call SettingsModule.provideUseCase through a Provider: get reads the current
 * SessionData from its provider and passes it, together with the stored module, to provideUseCase.
 * DaggerSettingsComponent wraps this factory in DoubleCheck, so there the method runs once per
 * component.
 */
package garnofen.core.ui.modules.settings.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideUseCaseFactory implements Factory {
  private final SettingsModule module;

  private final Provider sessionDataProvider;

  public SettingsModule_ProvideUseCaseFactory(SettingsModule module,
      Provider sessionDataProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static SettingsModule_ProvideUseCaseFactory create(SettingsModule module,
      Provider sessionDataProvider) {
    return new SettingsModule_ProvideUseCaseFactory(module, sessionDataProvider);
  }

  @Override
  public SettingsUseCase get() {
    return provideUseCase(module, (SessionData) sessionDataProvider.get());
  }

  public static SettingsUseCase provideUseCase(SettingsModule instance, SessionData sessionData) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null use case is ever returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCase(sessionData));
  }
}
