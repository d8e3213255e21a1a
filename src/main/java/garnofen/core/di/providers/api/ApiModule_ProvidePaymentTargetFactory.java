/*
 * Supplies a payment target String by passing the String from environmentProvider to
 * ApiModule.INSTANCE.providePaymentTarget; a null result is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidePaymentTargetFactory implements Factory {
    private final Provider environmentProvider;

    public ApiModule_ProvidePaymentTargetFactory(Provider environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    public static ApiModule_ProvidePaymentTargetFactory create(Provider environmentProvider) {
        return new ApiModule_ProvidePaymentTargetFactory(environmentProvider);
    }

    @Override
    public String get() {
        // The environment is read on every call, so the module always receives whatever the
        // environment provider currently returns.
        return providePaymentTarget((String) this.environmentProvider.get());
    }

    public static String providePaymentTarget(String environment) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentTarget(environment));
    }
}
