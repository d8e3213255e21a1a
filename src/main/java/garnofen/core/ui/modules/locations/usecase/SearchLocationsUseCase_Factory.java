/*
 * Supplies SearchLocationsUseCase objects to Dagger: get resolves a LocationsAPI2 through the
 * stored provider and passes it to newInstance, which invokes the constructor.
 */
package garnofen.core.ui.modules.locations.usecase;

import garnofen.api.ota.common.locations.api.LocationsAPI2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchLocationsUseCase_Factory implements Factory<SearchLocationsUseCase> {
    private final Provider<LocationsAPI2> locationsAPI2Provider;

    public SearchLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
        this.locationsAPI2Provider = locationsAPI2Provider;
    }

    public static SearchLocationsUseCase_Factory create(Provider<LocationsAPI2> locationsAPI2Provider) {
        return new SearchLocationsUseCase_Factory(locationsAPI2Provider);
    }

    public static SearchLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
        return new SearchLocationsUseCase(locationsAPI2);
    }

    @Override // javax.inject.Provider
    public SearchLocationsUseCase get() {
        // A new use case is returned on each call, and the provider is queried every time rather
        // than once when the factory is built.
        return newInstance(this.locationsAPI2Provider.get());
    }
}
