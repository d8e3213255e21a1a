/*
 * Builds the graph that gives a TermsAndConditionsDetailFragment its view-model factory. build
 * checks that an AppComponent was supplied. The constructor then calls initialize, which wraps the
 * component's analytics tracker in a provider and passes it to the view-model factory. inject
 * stores a DaggerViewModelFactory in the fragment's viewModelFactoryModule field. That factory
 * maps TermsAndConditionsDetailViewModel to the view-model provider, so the tracker is read from
 * the AppComponent each time a view model is made.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment_MembersInjector;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailViewModel_Factory;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

public final class DaggerTermsAndConditionsDetailComponent implements TermsAndConditionsDetailComponent {
  private final DaggerTermsAndConditionsDetailComponent termsAndConditionsDetailComponent = this;

  private Provider analyticsTrackerProvider;

  /**
   * Assigned once in initialize. Every DaggerViewModelFactory built for inject reads it through
   * the map.
   */
  private Provider termsAndConditionsDetailViewModelProvider;

  private DaggerTermsAndConditionsDetailComponent(AppComponent appComponent) {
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
    // The map has one entry, so only TermsAndConditionsDetailViewModel can be created through this
    // factory.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TermsAndConditionsDetailViewModel.class, ((Provider) termsAndConditionsDetailViewModelProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent) {
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
    // The tracker provider has to exist before this line, because the factory keeps a reference to
    // it.
    this.termsAndConditionsDetailViewModelProvider = TermsAndConditionsDetailViewModel_Factory.create(analyticsTrackerProvider);
  }

  @Override
  public void inject(TermsAndConditionsDetailFragment termsAndConditionsDetailFragment) {
    injectTermsAndConditionsDetailFragment(termsAndConditionsDetailFragment);
  }

  private TermsAndConditionsDetailFragment injectTermsAndConditionsDetailFragment(
      TermsAndConditionsDetailFragment instance) {
    // A new factory and map are built for each fragment. The underlying view-model provider is
    // shared by all of them.
    TermsAndConditionsDetailFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    return instance;
  }

  private static final class AnalyticsTrackerProvider implements Provider {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // A null tracker from the AppComponent throws here instead of being passed to the view
      // model.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected as soon as it is passed.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TermsAndConditionsDetailComponent build() {
      // This catches a builder whose appComponent was never called, before the constructor can use
      // the missing component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsAndConditionsDetailComponent(appComponent);
    }
  }
}
