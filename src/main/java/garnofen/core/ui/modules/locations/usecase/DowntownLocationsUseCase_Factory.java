/*
 * Supplies DowntownLocationsUseCase objects to Dagger: get pulls a LocationsAPI2 from the held
 * provider and hands it to newInstance, which calls the constructor, while create only wraps a
 * provider in a new factory.
 */
package garnofen.core.ui.modules.locations.usecase;

import garnofen.api.ota.common.locations.api.LocationsAPI2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DowntownLocationsUseCase_Factory implements Factory<DowntownLocationsUseCase> {
    private final Provider<LocationsAPI2> locationsAPI2Provider;

    public DowntownLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
        this.locationsAPI2Provider = locationsAPI2Provider;
    }

    public static DowntownLocationsUseCase_Factory create(Provider<LocationsAPI2> locationsAPI2Provider) {
        return new DowntownLocationsUseCase_Factory(locationsAPI2Provider);
    }

    public static DowntownLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
        return new DowntownLocationsUseCase(locationsAPI2);
    }

    @Override // javax.inject.Provider
    public DowntownLocationsUseCase get() {
        // Nothing is cached here: every get builds a new use case, and the provider alone decides
        // whether the LocationsAPI2 is shared.
        return newInstance(this.locationsAPI2Provider.get());
    }
}
