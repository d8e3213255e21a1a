/*
 * Builds a Tags instance for the dependency graph. get pulls a Database and an Engine from the two
 * stored providers and passes them to the module's providesTags. The static providesTags lets
 * callers skip the providers and pass ready values instead. Either path rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.db.Tags;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesTagsFactory implements Factory {
    private final DataBaseModule module;
    private final Provider databaseProvider;
    private final Provider engineProvider;

    public DataBaseModule_ProvidesTagsFactory(DataBaseModule module, Provider databaseProvider, Provider engineProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.engineProvider = engineProvider;
    }

    public static DataBaseModule_ProvidesTagsFactory create(DataBaseModule module, Provider databaseProvider, Provider engineProvider) {
        return new DataBaseModule_ProvidesTagsFactory(module, databaseProvider, engineProvider);
    }

    @Override
    public Tags get() {
        // Both providers are asked again on every get, database before engine, because Java
        // evaluates arguments left to right.
        return providesTags(this.module, (Database) this.databaseProvider.get(), (Engine) this.engineProvider.get());
    }

    public static Tags providesTags(DataBaseModule instance, Database database, Engine engine) {
        return Preconditions.checkNotNullFromProvides(instance.providesTags(database, engine));
    }
}
