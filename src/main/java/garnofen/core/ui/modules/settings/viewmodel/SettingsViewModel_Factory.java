/*
 * Builds SettingsViewModel instances from six providers. create stores the providers in a factory
 * that a component can hold. Each get call pulls one fresh value from every provider in
 * constructor order, casts it, and passes the results to newInstance, which is the plain
 * constructor call. Three of the arguments are strings, so their order is the only thing telling
 * them apart.
 */
package garnofen.core.ui.modules.settings.viewmodel;

import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.utils.CTSettings;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each provider is untyped, and get casts its value to the newInstance parameter at the same
   * position.
   */
  private final Provider useCaseProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider implementationIDProvider;

  private final Provider environmentProvider;

  private final Provider languageProvider;

  private final Provider ctSettingsProvider;

  public SettingsViewModel_Factory(Provider useCaseProvider,
      Provider analyticsTrackerProvider,
      Provider implementationIDProvider, Provider environmentProvider,
      Provider languageProvider, Provider ctSettingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.languageProvider = languageProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are read in this order: use case, tracker, implementation ID, environment,
    // language, settings. A provider that returns the wrong type throws ClassCastException at its
    // cast.
    return newInstance((SettingsUseCase) useCaseProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (String) implementationIDProvider.get(), (String) environmentProvider.get(), (String) languageProvider.get(), (CTSettings) ctSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider useCaseProvider,
      Provider analyticsTrackerProvider,
      Provider implementationIDProvider, Provider environmentProvider,
      Provider languageProvider, Provider ctSettingsProvider) {
    return new SettingsViewModel_Factory(useCaseProvider, analyticsTrackerProvider, implementationIDProvider, environmentProvider, languageProvider, ctSettingsProvider);
  }

  /**
   * implementationID, environment and language are all String, so swapping two of them still
   * compiles but hands the view model the wrong values.
   */
  public static SettingsViewModel newInstance(SettingsUseCase useCase,
      AnalyticsTracker analyticsTracker, String implementationID, String environment,
      String language, CTSettings ctSettings) {
    return new SettingsViewModel(useCase, analyticsTracker, implementationID, environment, language, ctSettings);
  }
}
