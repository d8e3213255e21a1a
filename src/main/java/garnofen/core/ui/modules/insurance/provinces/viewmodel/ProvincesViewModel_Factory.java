/*
 * Creates ProvincesViewModel for Dagger: get() asks the held ProvincesUseCase provider for an
 * instance and hands it to newInstance, which calls the view model constructor.
 */
package garnofen.core.ui.modules.insurance.provinces.viewmodel;

import garnofen.core.ui.modules.insurance.provinces.usecase.ProvincesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvincesViewModel_Factory implements Factory<ProvincesViewModel> {
  private final Provider<ProvincesUseCase> provinceUseCaseProvider;

  public ProvincesViewModel_Factory(Provider<ProvincesUseCase> provinceUseCaseProvider) {
    this.provinceUseCaseProvider = provinceUseCaseProvider;
  }

  @Override
  public ProvincesViewModel get() {
    return newInstance(provinceUseCaseProvider.get());
  }

  public static ProvincesViewModel_Factory create(
      Provider<ProvincesUseCase> provinceUseCaseProvider) {
    return new ProvincesViewModel_Factory(provinceUseCaseProvider);
  }

  /**
   * Lets callers build the view model directly from a use case they already hold, with no provider
   * involved.
   */
  public static ProvincesViewModel newInstance(ProvincesUseCase provinceUseCase) {
    return new ProvincesViewModel(provinceUseCase);
  }
}
