/*
 * Produces a FiltersProcessHelper by asking the stored provider for a ClassTypeCategoryResolver
 * and passing it to the FiltersModule method for that purpose. create and the constructor only
 * store references, and all the work happens in get or the static provideFiltersProcess. Callers
 * that already hold a resolver can use provideFiltersProcess directly.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvideFiltersProcessFactory implements Factory {
    private final FiltersModule module;
    private final Provider classTypeCategoryResolverProvider;

    public FiltersModule_ProvideFiltersProcessFactory(FiltersModule module, Provider classTypeCategoryResolverProvider) {
        this.module = module;
        this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    }

    public static FiltersModule_ProvideFiltersProcessFactory create(FiltersModule module, Provider classTypeCategoryResolverProvider) {
        return new FiltersModule_ProvideFiltersProcessFactory(module, classTypeCategoryResolverProvider);
    }

    @Override
    public FiltersProcessHelper get() {
        // The raw Provider yields Object, so this cast throws ClassCastException if the provider
        // is bound to another type.
        return provideFiltersProcess(this.module, (ClassTypeCategoryResolver) this.classTypeCategoryResolverProvider.get());
    }

    public static FiltersProcessHelper provideFiltersProcess(FiltersModule instance, ClassTypeCategoryResolver classTypeCategoryResolver) {
        return Preconditions.checkNotNullFromProvides(instance.provideFiltersProcess(classTypeCategoryResolver));
    }
}
