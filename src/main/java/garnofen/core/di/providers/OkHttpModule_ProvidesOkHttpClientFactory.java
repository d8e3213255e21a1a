/*
 * Creates the plain OkHttpClient through OkHttpModule.INSTANCE, needing only the logging flag and
 * no Context. get reads the flag from its provider on each call and unboxes it, so a null flag
 * throws NullPointerException. The static providesOkHttpClient takes the primitive directly and
 * rejects a null client.
 */
package garnofen.core.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvidesOkHttpClientFactory implements Factory {
    private final Provider isLogRequestsAndResponsesProvider;

    public OkHttpModule_ProvidesOkHttpClientFactory(Provider isLogRequestsAndResponsesProvider) {
        this.isLogRequestsAndResponsesProvider = isLogRequestsAndResponsesProvider;
    }

    public static OkHttpModule_ProvidesOkHttpClientFactory create(Provider isLogRequestsAndResponsesProvider) {
        return new OkHttpModule_ProvidesOkHttpClientFactory(isLogRequestsAndResponsesProvider);
    }

    public static OkHttpClient providesOkHttpClient(boolean isLogRequestsAndResponses) {
        return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.providesOkHttpClient(isLogRequestsAndResponses));
    }

    @Override
    public OkHttpClient get() {
        return providesOkHttpClient((Boolean) this.isLogRequestsAndResponsesProvider.get());
    }
}
