/*
 * Supplies a GetLocationUseCase by delegating to the locationUseCase method of a held
 * AppConfigsModule. On each get() the LocationsAPI2 and SessionData are drawn fresh from their
 * providers. The static locationUseCase helper lets callers invoke the module without building a
 * factory, and both paths reject a null result.
 */
package garnofen.core.ui.modules.config.di;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigsModule_LocationUseCaseFactory implements Factory<GetLocationUseCase> {
  private final AppConfigsModule module;

  private final Provider<LocationsAPI2> locationsAPI2Provider;

  private final Provider<SessionData> sessionDataProvider;

  public AppConfigsModule_LocationUseCaseFactory(AppConfigsModule module,
      Provider<LocationsAPI2> locationsAPI2Provider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.locationsAPI2Provider = locationsAPI2Provider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetLocationUseCase get() {
    return locationUseCase(module, locationsAPI2Provider.get(), sessionDataProvider.get());
  }

  public static AppConfigsModule_LocationUseCaseFactory create(AppConfigsModule module,
      Provider<LocationsAPI2> locationsAPI2Provider,
      Provider<SessionData> sessionDataProvider) {
    return new AppConfigsModule_LocationUseCaseFactory(module, locationsAPI2Provider, sessionDataProvider);
  }

  public static GetLocationUseCase locationUseCase(AppConfigsModule instance,
      LocationsAPI2 locationsAPI2, SessionData sessionData) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.locationUseCase(locationsAPI2, sessionData));
  }
}
