/*
 * Dagger factory that wraps a FusedLocationProviderClient from its provider in a new
 * LocationWrapper.
 */
package garnofen.core.utils.location;

import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

public final class LocationWrapper_Factory implements Factory<LocationWrapper> {
    private final Provider<FusedLocationProviderClient> locationClientProvider;

    public LocationWrapper_Factory(
        Provider<FusedLocationProviderClient> locationClientProvider
    ) {
        this.locationClientProvider = locationClientProvider;
    }

    @Override
    public LocationWrapper get() {
        // Resolves the client provider on each call and builds a fresh LocationWrapper around it,
        // so separate calls never share a wrapper.
        return newInstance(locationClientProvider.get());
    }

    public static LocationWrapper_Factory create(
        Provider<FusedLocationProviderClient> locationClientProvider
    ) {
        return new LocationWrapper_Factory(locationClientProvider);
    }

    public static LocationWrapper newInstance(FusedLocationProviderClient locationClient) {
        return new LocationWrapper(locationClient);
    }
}
