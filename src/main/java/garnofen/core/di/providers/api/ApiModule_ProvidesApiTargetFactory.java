/*
 * Supplies the API target String by passing the environment String from its provider to
 * ApiModule.INSTANCE.providesApiTarget, rejecting a null result. It has the same shape as the
 * payment-target factory but calls a different module method.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesApiTargetFactory implements Factory {
    private final Provider environmentProvider;

    public ApiModule_ProvidesApiTargetFactory(Provider environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static ApiModule_ProvidesApiTargetFactory create(Provider environmentProvider) {
        return new ApiModule_ProvidesApiTargetFactory(environmentProvider);
    }

    @Override
    public String get() {
        return providesApiTarget((String) this.environmentProvider.get());
    }

    /**
     * Usable without a factory instance when the environment is already at hand.
     */
    public static String providesApiTarget(String environment) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesApiTarget(environment));
    }
}
