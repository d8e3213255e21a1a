/*
 * Supplies a Pos built by RequestObjectModule from Settings, a client id string, an order id
 * string and an Engine. get() resolves those four providers, and the static providesPos hands the
 * values to the module, throwing if the result is null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPosFactory implements Factory<Pos> {
    /**
     * clientIdProvider and orderIdProvider share the type Provider<String>. Every parameter list
     * keeps clientId ahead of orderId, and swapping them would compile but put each id in the
     * other's place.
     */
    private final Provider<String> clientIdProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<String> orderIdProvider;
    private final RequestObjectModule module;
    private final Provider<Settings> settingsProvider;

    public RequestObjectModule_ProvidesPosFactory(RequestObjectModule module, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIdProvider = orderIdProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public Pos get() {
        // Settings, client id, order id and engine are resolved left to right on each call, with
        // no result cached.
        return providesPos(this.module, this.settingsProvider.get(), this.clientIdProvider.get(), this.orderIdProvider.get(), this.engineProvider.get());
    }

    public static RequestObjectModule_ProvidesPosFactory create(RequestObjectModule module, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
        return new RequestObjectModule_ProvidesPosFactory(module, settingsProvider, clientIdProvider, orderIdProvider, engineProvider);
    }

    public static Pos providesPos(RequestObjectModule instance, Settings settings, String clientId, String orderId, Engine engine) {
        // A null from the module's providesPos surfaces as a NullPointerException.
        return Preconditions.checkNotNull(instance.providesPos(settings, clientId, orderId, engine));
    }
}
