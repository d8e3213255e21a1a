/*
 * Builds the graph that gives a SupplierBenefitsAddDiscountFragment its view-model factory. The
 * builder requires an AppComponent. The constructor runs initialize, which wraps that component's
 * analytics tracker in a provider and hands it to the view-model factory. inject then gives the
 * fragment a DaggerViewModelFactory whose map links SupplierBenefitsAddDiscountViewModel to that
 * factory. Each view model therefore gets the tracker the AppComponent returns at the moment the
 * view model is created.
 */
package garnofen.core.ui.modules.supplierbenefits;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

public final class DaggerSupplierBenefitsAddDiscountComponent implements SupplierBenefitsAddDiscountComponent {
  private final DaggerSupplierBenefitsAddDiscountComponent supplierBenefitsAddDiscountComponent = this;

  private Provider analyticsTrackerProvider;

  /**
   * Set once in initialize and read by the map on every inject. Because the constructor calls
   * initialize, this field is set before any inject call.
   */
  private Provider supplierBenefitsAddDiscountViewModelProvider;

  private DaggerSupplierBenefitsAddDiscountComponent(AppComponent appComponent) {
    initialize(appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map has a single entry, so a request for any other view model class finds no provider
    // here.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SupplierBenefitsAddDiscountViewModel.class, ((Provider) supplierBenefitsAddDiscountViewModelProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent) {
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
    // This must run after the tracker provider is assigned, because the factory captures that
    // provider.
    this.supplierBenefitsAddDiscountViewModelProvider = SupplierBenefitsAddDiscountViewModel_Factory.create(analyticsTrackerProvider);
  }

  @Override
  public void inject(SupplierBenefitsAddDiscountFragment supplierBenefitsAddDiscountFragment) {
    injectSupplierBenefitsAddDiscountFragment(supplierBenefitsAddDiscountFragment);
  }

  private SupplierBenefitsAddDiscountFragment injectSupplierBenefitsAddDiscountFragment(
      SupplierBenefitsAddDiscountFragment instance) {
    // Each injected fragment gets a new DaggerViewModelFactory and map, but they share the same
    // view-model provider.
    SupplierBenefitsAddDiscountFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    return instance;
  }

  private static final class AnalyticsTrackerProvider implements Provider {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // A null tracker from the AppComponent throws here instead of reaching the view model.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component is rejected at this call. build rejects a builder whose component was
      // never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SupplierBenefitsAddDiscountComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSupplierBenefitsAddDiscountComponent(appComponent);
    }
  }
}
