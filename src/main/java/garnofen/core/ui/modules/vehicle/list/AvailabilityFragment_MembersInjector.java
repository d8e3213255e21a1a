/*
 * Fills the injectable fields of an AvailabilityFragment that was constructed elsewhere, rather
 * than creating one. injectMembers reads each of seven providers once and writes each value into
 * its matching field through a static inject method, one per field. Those methods assign the
 * fields directly, so the fields must stay visible to this class in the same package, and making
 * any of them private breaks this code. Until injectMembers runs, the fragment's fields hold their
 * Java defaults.
 */
package garnofen.core.ui.modules.vehicle.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.vehicle.CarBlockUseCase;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AvailabilityFragment_MembersInjector implements MembersInjector<AvailabilityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  /**
   * flowTypeProvider and environmentProvider share the type Provider<String>, so the compiler
   * cannot catch them being swapped in the constructor or in create. Only their positions keep
   * them apart.
   */
  private final Provider<String> flowTypeProvider;

  private final Provider<String> environmentProvider;

  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<CarBlockUseCase> carBlockUseCaseProvider;

  public AvailabilityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.flowTypeProvider = flowTypeProvider;
    this.environmentProvider = environmentProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.carBlockUseCaseProvider = carBlockUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<AvailabilityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> flowTypeProvider, Provider<String> environmentProvider,
      Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<CarBlockUseCase> carBlockUseCaseProvider) {
    return new AvailabilityFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, flowTypeProvider, environmentProvider, isCustomCashTreatmentProvider, carBlockUseCaseProvider);
  }

  @Override
  public void injectMembers(AvailabilityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectFlowType(instance, flowTypeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    // The provider's Boolean is unboxed to the primitive parameter. A null throws
    // NullPointerException and leaves carBlockUseCase unset, while the five fields injected before
    // it keep their new values.
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectCarBlockUseCase(instance, carBlockUseCaseProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(AvailabilityFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectCarBlockUseCase(AvailabilityFragment instance,
      CarBlockUseCase carBlockUseCase) {
    instance.carBlockUseCase = carBlockUseCase;
  }

  /**
   * Each static setter overwrites its field unconditionally, null included, and can be called on
   * its own without any provider.
   */
  public static void injectEnvironment(AvailabilityFragment instance, String environment) {
    instance.environment = environment;
  }

  public static void injectFlowType(AvailabilityFragment instance, String flowType) {
    instance.flowType = flowType;
  }

  public static void injectIsCustomCashTreatment(AvailabilityFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  public static void injectLanguages(AvailabilityFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectViewModelFactory(AvailabilityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
