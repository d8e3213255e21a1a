package garnofen.core.ui.modules.settings.viewmodel;

import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.utils.CTSettings;

import analytics.b_2;

import dh.a_2;

import lg.d_2;

/**
 * Builds a SettingsViewModel from six providers. Each get() asks every provider again, so nothing
 * is cached here.
 */
public final class SettingsViewModel_Factory implements d_2 {
  private final a_2 useCaseProvider;

  private final a_2 analyticsTrackerProvider;

  private final a_2 implementationIDProvider;

  private final a_2 environmentProvider;

  private final a_2 languageProvider;

  private final a_2 ctSettingsProvider;

  public SettingsViewModel_Factory(a_2 useCaseProvider,
      a_2 analyticsTrackerProvider,
      a_2 implementationIDProvider, a_2 environmentProvider,
      a_2 languageProvider, a_2 ctSettingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.languageProvider = languageProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are untyped, so each result is cast. A provider bound to the wrong type fails
    // here with ClassCastException, not at compile time.
    return newInstance((SettingsUseCase) useCaseProvider.get(), (b_2) analyticsTrackerProvider.get(), (String) implementationIDProvider.get(), (String) environmentProvider.get(), (String) languageProvider.get(), (CTSettings) ctSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(a_2 useCaseProvider,
      a_2 analyticsTrackerProvider,
      a_2 implementationIDProvider, a_2 environmentProvider,
      a_2 languageProvider, a_2 ctSettingsProvider) {
    return new SettingsViewModel_Factory(useCaseProvider, analyticsTrackerProvider, implementationIDProvider, environmentProvider, languageProvider, ctSettingsProvider);
  }

  public static SettingsViewModel newInstance(SettingsUseCase useCase,
      b_2 analyticsTracker, String implementationID, String environment,
      String language, CTSettings ctSettings) {
    // Three arguments are Strings, so swapping implementationID, environment and language still
    // compiles. Keep this order in line with the SettingsViewModel constructor.
    return new SettingsViewModel(useCase, analyticsTracker, implementationID, environment, language, ctSettings);
  }
}
