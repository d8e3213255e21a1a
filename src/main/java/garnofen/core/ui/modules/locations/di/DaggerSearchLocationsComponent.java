/*
 * Wires the search-locations screen. A Builder takes a SearchLocationsModule and the app-wide
 * AppComponent. Then initialize links the providers for the location API, analytics tracker,
 * context, location and geocoder wrappers, session data, both use cases and both view models.
 * inject fills a LocationsFragment with a view model factory that maps SearchLocationsViewModel
 * and DowntownViewModel to their providers, together with the analytics helper taken from
 * AppComponent. Values from AppComponent are fetched through small adapter providers that
 * null-check each result, and the context and the two wrappers are cached once per component.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.locations.LocationsFragment;
import garnofen.core.ui.modules.locations.LocationsFragment_MembersInjector;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel_Factory;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;

import analytics.AnalyticsTracker;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSearchLocationsComponent implements SearchLocationsComponent {
  private final AppComponent appComponent;

  private final DaggerSearchLocationsComponent searchLocationsComponent = this;

  private Provider<SearchLocationsViewModel> searchLocationsViewModelProvider;

  private Provider<DowntownViewModel> downtownViewModelProvider;

  private Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  /**
   * Not cached: each get asks AppComponent again for the API object, so both use case factories
   * receive whatever AppComponent returns at that moment.
   */
  private Provider<LocationsAPI2> locationsApi2Provider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Wrapped in DoubleCheck, so the module's provideContext runs at most once per component. The
   * location and geocoder wrappers then receive the same Context.
   */
  private Provider<Context> provideContextProvider;

  private Provider<LocationWrapper> providesLocationWrapperProvider;

  private Provider<GeocoderWrapper> providesGeocoderWrapperProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  private DaggerSearchLocationsComponent(SearchLocationsModule searchLocationsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(searchLocationsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchLocationsModule searchLocationsModuleParam,
      final AppComponent appComponentParam) {
    this.locationsApi2Provider = new garnofen_core_di_AppComponent_locationsApi2(appComponentParam);
    this.searchLocationsUseCaseProvider = SearchLocationsUseCase_Factory.create(locationsApi2Provider);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    // The cached context provider must exist before the two wrapper providers below are built,
    // because both wrap it and share its single Context.
    this.provideContextProvider = DoubleCheck.provider(SearchLocationsModule_ProvideContextFactory.create(searchLocationsModuleParam));
    this.providesLocationWrapperProvider = DoubleCheck.provider(SearchLocationsModule_ProvidesLocationWrapperFactory.create(searchLocationsModuleParam, provideContextProvider));
    this.providesGeocoderWrapperProvider = DoubleCheck.provider(SearchLocationsModule_ProvidesGeocoderWrapperFactory.create(searchLocationsModuleParam, provideContextProvider));
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // The view model is unscoped. Every request through the view model factory builds a new
    // SearchLocationsViewModel with a new use case, while it reuses the cached location and
    // geocoder wrappers of this component.
    this.searchLocationsViewModelProvider = SearchLocationsViewModel_Factory.create(CoroutinesDispatcherProvider_Factory.create(), searchLocationsUseCaseProvider, analyticsTrackerProvider, providesLocationWrapperProvider, providesGeocoderWrapperProvider, sessionDataProvider);
    this.downtownLocationsUseCaseProvider = DowntownLocationsUseCase_Factory.create(locationsApi2Provider);
    // The downtown use case reuses locationsApi2Provider, so both use cases get their API object
    // from AppComponent through the same adapter.
    this.downtownViewModelProvider = DowntownViewModel_Factory.create(downtownLocationsUseCaseProvider);
  }

  @Override
  public void inject(LocationsFragment locationsFragment) {
    injectLocationsFragment(locationsFragment);
  }

  private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
    // Each injection builds a new DaggerViewModelFactory and a new two-entry map. Only the
    // providers inside are shared across fragments injected by this component.
    LocationsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // The analytics helper is fetched from AppComponent at injection time. If AppComponent returns
    // null, the check throws and the fragment is left with its view model factory already set.
    LocationsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider casts are needed because Provider<SearchLocationsViewModel> is not a
    // Provider<ViewModel> in Java generics. The builder is sized for exactly the two view model
    // classes registered here, and a class missing from the map cannot be created by this factory.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SearchLocationsViewModel.class, ((Provider) searchLocationsViewModelProvider)).put(DowntownViewModel.class, ((Provider) downtownViewModelProvider)).build();
  }

  public static final class Builder {
    private SearchLocationsModule searchLocationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchLocationsModule(SearchLocationsModule searchLocationsModule) {
      // A null module is rejected here at once. Calling the setter twice keeps the last module.
      this.searchLocationsModule = Preconditions.checkNotNull(searchLocationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchLocationsComponent build() {
      // The constructor needs both the module and the AppComponent. Each one is handed to Preconditions.checkBuilderRequirement
      // together with its class before the component is built.
      Preconditions.checkBuilderRequirement(searchLocationsModule, SearchLocationsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both checks passed, so the constructor stores the AppComponent and runs initialize with
      // both parameters before the component is returned.
      return new DaggerSearchLocationsComponent(searchLocationsModule, appComponent);
    }
  }

  private static final class garnofen_core_di_AppComponent_locationsApi2 implements Provider<LocationsAPI2> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_locationsApi2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationsAPI2 get() {
      // The AppComponent is asked again on every get, and a null result throws instead of reaching
      // the use case.
      return Preconditions.checkNotNullFromComponent(appComponent.locationsApi2());
    }
  }

  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // Unscoped like the other adapters: each get reads analyticsTracker from AppComponent and
      // throws if it is null.
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      // Delegates on every call, so the view model sees whatever SessionData AppComponent returns
      // at the moment it is built.
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }
}
