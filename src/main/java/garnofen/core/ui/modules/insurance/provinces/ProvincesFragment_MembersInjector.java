/*
 * Fills the injectable fields of a ProvincesFragment: its ProvincesView, a
 * ViewModelProvider.Factory and an InpathPayloadUseCase. injectMembers pulls one value from each
 * stored provider and writes it through the static inject methods, which assign the fields
 * directly. The static methods can also be called on their own; DaggerProvincesComponent does this
 * and passes values it builds itself instead of using providers.
 */
package garnofen.core.ui.modules.insurance.provinces;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProvincesFragment_MembersInjector implements MembersInjector<ProvincesFragment> {
  private final Provider<ProvincesView> viewProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider;

  public ProvincesFragment_MembersInjector(Provider<ProvincesView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inpathPayloadUseCaseProvider = inpathPayloadUseCaseProvider;
  }

  public static MembersInjector<ProvincesFragment> create(
      Provider<ProvincesView> viewProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InpathPayloadUseCase> inpathPayloadUseCaseProvider) {
    return new ProvincesFragment_MembersInjector(viewProvider, viewModelFactoryProvider, inpathPayloadUseCaseProvider);
  }

  @Override
  public void injectMembers(ProvincesFragment instance) {
    // Fields are set in this order: view, view model factory, payload use case. Code in the
    // fragment that reads them must run after this method returns.
    injectView(instance, viewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInpathPayloadUseCase(instance, inpathPayloadUseCaseProvider.get());
  }

  /**
   * Writes straight into the field, so ProvincesFragment.view cannot be private; the same holds
   * for the other two inject targets.
   */
  public static void injectView(ProvincesFragment instance, ProvincesView view) {
    instance.view = view;
  }

  public static void injectViewModelFactory(ProvincesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInpathPayloadUseCase(ProvincesFragment instance,
      InpathPayloadUseCase inpathPayloadUseCase) {
    instance.inpathPayloadUseCase = inpathPayloadUseCase;
  }
}
