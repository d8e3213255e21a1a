/*
 * Builds FiltersGenerator objects for Dagger from four providers: an Android Context, the Filters
 * holder, Languages and ClassTypeCategoryResolver. get fetches all four afresh on each call and
 * passes them in a fixed order to newInstance. newInstance calls the constructor directly and can
 * also be used alone with ready values.
 */
package garnofen.core.ui.modules.filters.domain;

import android.content.Context;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersGenerator_Factory implements Factory<FiltersGenerator> {
  private final Provider<Context> contextProvider;

  /**
   * ApplyFiltersUseCase_Factory also takes this Filters type. If the binding is shared, the
   * generator and the apply use case work on one list.
   */
  private final Provider<Filters> filtersProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public FiltersGenerator_Factory(Provider<Context> contextProvider,
      Provider<Filters> filtersProvider, Provider<Languages> languagesProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.contextProvider = contextProvider;
    this.filtersProvider = filtersProvider;
    this.languagesProvider = languagesProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  public static FiltersGenerator_Factory create(Provider<Context> contextProvider,
      Provider<Filters> filtersProvider, Provider<Languages> languagesProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new FiltersGenerator_Factory(contextProvider, filtersProvider, languagesProvider, classTypeCategoryResolverProvider);
  }

  @Override
  public FiltersGenerator get() {
    // Providers are queried in argument order: context, filters, languages, then resolver.
    return newInstance(contextProvider.get(), filtersProvider.get(), languagesProvider.get(), classTypeCategoryResolverProvider.get());
  }

  public static FiltersGenerator newInstance(Context context, Filters filters, Languages languages,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new FiltersGenerator(context, filters, languages, classTypeCategoryResolver);
  }
}
