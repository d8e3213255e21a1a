/*
 * Provides Extras built by SessionDataModule from a Languages value, which get fetches from its
 * provider on each call. The static provideExtras is the common path for get and for callers that
 * already hold a Languages object. It throws NullPointerException when the module returns null.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideExtrasFactory implements Factory {
    private final SessionDataModule module;
    private final Provider languagesProvider;

    public SessionDataModule_ProvideExtrasFactory(SessionDataModule module, Provider languagesProvider) {
        this.module = module;
        this.languagesProvider = languagesProvider;
    }

    public static SessionDataModule_ProvideExtrasFactory create(SessionDataModule module, Provider languagesProvider) {
        return new SessionDataModule_ProvideExtrasFactory(module, languagesProvider);
    }

    @Override
    public Extras get() {
        // The cast fails with ClassCastException if the provider is bound to something other than
        // Languages.
        return provideExtras(this.module, (Languages) this.languagesProvider.get());
    }

    public static Extras provideExtras(SessionDataModule instance, Languages languages) {
        return Preconditions.checkNotNullFromProvides(instance.provideExtras(languages));
    }
}
