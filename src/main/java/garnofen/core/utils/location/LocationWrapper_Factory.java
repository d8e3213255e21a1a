package garnofen.core.utils.location;

import javax.inject.Provider;

import android.location.LocationManager;

public final class LocationWrapper_Factory implements v9.Factory {
    private final Provider<android.location.LocationManager> lmProvider;

    public LocationWrapper_Factory(
        Provider<android.location.LocationManager> lmProvider
    ) {
        this.lmProvider = lmProvider;
    }

    @Override
    public LocationWrapper get() {
        return newInstance(lmProvider.get());
    }

    public static LocationWrapper_Factory create(
        Provider<android.location.LocationManager> lmProvider
    ) {
        return new LocationWrapper_Factory(lmProvider);
    }

    public static LocationWrapper newInstance(LocationManager locationManager) {
        return new LocationWrapper(locationManager);
    }
}
