package garnofen.core.di.providers.api;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Derives the API target from the environment String through the ApiModule singleton. get()
 * re-reads the environment on every call.
 */
public final class ApiModule_ProvidesApiTargetFactory implements d_2 {
    private final a_2 environmentProvider;

    public ApiModule_ProvidesApiTargetFactory(a_2 environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static ApiModule_ProvidesApiTargetFactory create(a_2 environmentProvider) {
        return new ApiModule_ProvidesApiTargetFactory(environmentProvider);
    }

    @Override
    public String get() {
        return providesApiTarget((String) this.environmentProvider.get());
    }

    public static String providesApiTarget(String environment) {
        return (String) h_2.e(ApiModule.INSTANCE.providesApiTarget(environment));
    }
}
