/*
 * Supplies LocalData that the module builds from an Android Context and a Gson instance. On each
 * get both are pulled from their providers and passed to providesLocalData, which calls the module
 * and rejects a null result with NullPointerException.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.api.local.LocalData;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvidesLocalDataFactory implements Factory
{
    private final SessionDataModule module;

    private final Provider contextProvider;

    private final Provider gsonProvider;

    public SessionDataModule_ProvidesLocalDataFactory(SessionDataModule module, Provider contextProvider, Provider gsonProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SessionDataModule_ProvidesLocalDataFactory create(SessionDataModule module, Provider contextProvider, Provider gsonProvider) {
        return new SessionDataModule_ProvidesLocalDataFactory(module, contextProvider, gsonProvider);
    }

    @Override
    public LocalData get() {
        // The Gson instance comes from gsonProvider rather than being created here, so LocalData
        // uses whatever Gson configuration that provider supplies.
        return providesLocalData(module, (Context) contextProvider.get(), (Gson) gsonProvider.get());
    }

    public static LocalData providesLocalData(SessionDataModule module, Context context, Gson gson) {
        return Preconditions.checkNotNull(module.providesLocalData(context, gson));
    }
}
