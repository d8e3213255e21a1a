/*
 * Supplies a Transport that the module builds from an Android Context and the Extras object. Both
 * are fetched from their providers each time get runs and then passed to provideTransport. Callers
 * that already hold the two values can call provideTransport directly, and it rejects a null
 * result.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideTransportFactory implements Factory
{
    private final SessionDataModule module;

    private final Provider contextProvider;

    private final Provider extrasProvider;

    public SessionDataModule_ProvideTransportFactory(SessionDataModule module, Provider contextProvider, Provider extrasProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
        this.extrasProvider = extrasProvider;
    }

    public static SessionDataModule_ProvideTransportFactory create(SessionDataModule module, Provider contextProvider, Provider extrasProvider) {
        return new SessionDataModule_ProvideTransportFactory(module, contextProvider, extrasProvider);
    }

    @Override
    public Transport get() {
        // Context is obtained before Extras. Whether this Extras is the same instance other
        // consumers receive depends on what extrasProvider yields.
        return provideTransport(module, (Context) contextProvider.get(), (Extras) extrasProvider.get());
    }

    public static Transport provideTransport(SessionDataModule module, Context context, Extras extras) {
        return Preconditions.checkNotNull(module.provideTransport(context, extras));
    }
}
