/*
 * Supplies a Security object that the module builds from a CoroutinesDispatcherProvider. get
 * fetches the dispatcher provider on each call and hands it to providesSecurity, which calls the
 * module and throws NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.Security;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvidesSecurityFactory implements Factory
{
    private final SessionDataModule module;

    private final Provider dispatchersProvider;

    public SessionDataModule_ProvidesSecurityFactory(SessionDataModule module, Provider dispatchersProvider)
    {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static SessionDataModule_ProvidesSecurityFactory create(SessionDataModule module, Provider dispatchersProvider) {
        return new SessionDataModule_ProvidesSecurityFactory(module, dispatchersProvider);
    }

    @Override
    public Security get() {
        // The cast requires dispatchersProvider to yield a CoroutinesDispatcherProvider. Any other
        // type fails here with ClassCastException before the module is called.
        return providesSecurity(module, (CoroutinesDispatcherProvider) dispatchersProvider.get());
    }

    public static Security providesSecurity(SessionDataModule module, CoroutinesDispatcherProvider dispatchers) {
        return Preconditions.checkNotNull(module.providesSecurity(dispatchers));

    }
}
