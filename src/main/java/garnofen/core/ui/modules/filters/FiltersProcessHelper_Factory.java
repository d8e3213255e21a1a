/*
 * Supplies FiltersProcessHelper instances to Dagger. On each get it resolves the single
 * ClassTypeCategoryResolver dependency from its provider and hands it to the constructor through
 * newInstance.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersProcessHelper_Factory implements Factory<FiltersProcessHelper> {
  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public FiltersProcessHelper_Factory(
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  public static FiltersProcessHelper_Factory create(
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new FiltersProcessHelper_Factory(classTypeCategoryResolverProvider);
  }

  @Override
  public FiltersProcessHelper get() {
    // Builds a new helper on each get; any sharing comes from how this factory's own binding is
    // scoped.
    return newInstance(classTypeCategoryResolverProvider.get());
  }

  public static FiltersProcessHelper newInstance(
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new FiltersProcessHelper(classTypeCategoryResolver);
  }
}
