/*
 * Turns a PayloadRequest into a String by passing it, together with a Gson instance, to
 * RequestObjectModule.providesPayloadRequestString. What the string holds is decided by that
 * module method. get() resolves both providers, and the static method rejects a null string.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPayloadRequestStringFactory implements Factory<String> {
    private final Provider<Gson> gsonProvider;
    private final RequestObjectModule module;
    private final Provider<PayloadRequest> payloadRequestProvider;

    public RequestObjectModule_ProvidesPayloadRequestStringFactory(RequestObjectModule module, Provider<Gson> gsonProvider, Provider<PayloadRequest> payloadRequestProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.payloadRequestProvider = payloadRequestProvider;
    }

    @Override
    public String get() {
        // Gson is resolved before the payload request. Each call resolves both again and calls the
        // module anew, keeping no result.
        return providesPayloadRequestString(this.module, this.gsonProvider.get(), this.payloadRequestProvider.get());
    }

    public static RequestObjectModule_ProvidesPayloadRequestStringFactory create(RequestObjectModule module, Provider<Gson> gsonProvider, Provider<PayloadRequest> payloadRequestProvider) {
        return new RequestObjectModule_ProvidesPayloadRequestStringFactory(module, gsonProvider, payloadRequestProvider);
    }

    public static String providesPayloadRequestString(RequestObjectModule instance, Gson gson, PayloadRequest payloadRequest) {
        // A null string from the module raises NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNull(instance.providesPayloadRequestString(gson, payloadRequest));
    }
}
