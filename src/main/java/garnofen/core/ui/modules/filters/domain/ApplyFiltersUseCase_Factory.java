/*
 * Creates ApplyFiltersUseCase for Dagger by pulling a Filters object from its provider on each get
 * and passing it to the constructor.
 */
package garnofen.core.ui.modules.filters.domain;

import garnofen.core.ui.modules.filters.Filters;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyFiltersUseCase_Factory implements Factory<ApplyFiltersUseCase> {
  private final Provider<Filters> filtersProvider;

  public ApplyFiltersUseCase_Factory(Provider<Filters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  public static ApplyFiltersUseCase_Factory create(Provider<Filters> filtersProvider) {
    return new ApplyFiltersUseCase_Factory(filtersProvider);
  }

  @Override
  public ApplyFiltersUseCase get() {
    // The use case gets whatever Filters the provider returns, so it shares a list and subject
    // with others only if that binding yields one instance.
    return newInstance(filtersProvider.get());
  }

  public static ApplyFiltersUseCase newInstance(Filters filters) {
    return new ApplyFiltersUseCase(filters);
  }
}
