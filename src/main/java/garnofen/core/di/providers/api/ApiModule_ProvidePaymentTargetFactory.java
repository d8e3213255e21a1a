package garnofen.core.di.providers.api;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * Maps the environment String to a payment target through the ApiModule singleton, so no module
 * instance is held.
 */
public final class ApiModule_ProvidePaymentTargetFactory implements d_2 {
    private final a_2 environmentProvider;

    public ApiModule_ProvidePaymentTargetFactory(a_2 environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static ApiModule_ProvidePaymentTargetFactory create(a_2 environmentProvider) {
        return new ApiModule_ProvidePaymentTargetFactory(environmentProvider);
    }

    @Override
    public String get() {
        return providePaymentTarget((String) this.environmentProvider.get());
    }

    public static String providePaymentTarget(String environment) {
        return (String) h_2.e(ApiModule.INSTANCE.providePaymentTarget(environment));
    }
}
