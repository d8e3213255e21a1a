/*
 * Supplies the IP-to-country cache lifetime as a long taken from ApiModule.INSTANCE, with one
 * shared factory instance because there are no inputs.
 */
package garnofen.core.di.providers.api;

import dagger.internal.Factory;

public final class ApiModule_ProvidesIpToCountryCacheLifetimeFactory implements Factory {
    @Override
    public Long get() {
        // The primitive long is autoboxed to Long here; no null check is needed because a
        // primitive cannot be null.
        return providesIpToCountryCacheLifetime();
    }

    public static ApiModule_ProvidesIpToCountryCacheLifetimeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static long providesIpToCountryCacheLifetime() {
        return ApiModule.INSTANCE.providesIpToCountryCacheLifetime();
    }

    private static final class InstanceHolder {
        private static final ApiModule_ProvidesIpToCountryCacheLifetimeFactory INSTANCE = new ApiModule_ProvidesIpToCountryCacheLifetimeFactory();
    }
}
