/*
 * Supplies ConfigUseCase instances to the injector: get() resolves a ConfigRepository, two strings
 * and an AnalyticsTracker from the stored providers and passes them to newInstance, which calls
 * the ConfigUseCase constructor, so every get() yields a new use case. The constructor and
 * create() only keep the providers, deferring all lookups until get().
 */
package garnofen.core.data.ctsettings;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<String> implementationIDProvider;

  private final Provider<String> environmentProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<String> implementationIDProvider, Provider<String> environmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConfigUseCase get() {
    // The two String providers are told apart only by position: the implementation ID goes second
    // and the environment third, so swapping them would compile yet pass each value into the
    // other's parameter.
    return newInstance(configRepositoryProvider.get(), implementationIDProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static ConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<String> implementationIDProvider, Provider<String> environmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ConfigUseCase_Factory(configRepositoryProvider, implementationIDProvider, environmentProvider, analyticsTrackerProvider);
  }

  public static ConfigUseCase newInstance(ConfigRepository configRepository,
      String implementationID, String environment, AnalyticsTracker analyticsTracker) {
    return new ConfigUseCase(configRepository, implementationID, environment, analyticsTracker);
  }
}
