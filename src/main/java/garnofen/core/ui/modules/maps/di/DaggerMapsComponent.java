/*
 * Wires the dependencies for WebViewMapsFragment from a parent AppComponent and an
 * AppConfigsModule. Builder collects both inputs, and the private constructor stores the
 * AppComponent and runs initialize. initialize chains providers so that SupplierLocationViewModel
 * can be built from a location use case, settings and languages. inject then sets the fragment's
 * three fields, building a new EndpointsResolver, CTCurrentTimeMillisProvider and view-model
 * factory on each call. The nested adapter classes turn AppComponent accessor methods into
 * Providers that reject null results.
 */
package garnofen.core.ui.modules.maps.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.Settings;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.ui.modules.config.di.AppConfigsModule;
import garnofen.core.ui.modules.config.di.AppConfigsModule_LocationUseCaseFactory;
import garnofen.core.ui.modules.maps.WebViewMapsFragment;
import garnofen.core.ui.modules.maps.WebViewMapsFragment_MembersInjector;
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel;
import garnofen.core.ui.modules.maps.viewmodel.SupplierLocationViewModel_Factory;
import garnofen.core.utils.Languages;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.Preconditions;

public final class DaggerMapsComponent implements MapsComponent {
  /**
   * Kept after construction because endpointsResolver reads environment from it on every
   * injection; the other parent values are reached through the adapter providers.
   */
  private final AppComponent appComponent;

  private final DaggerMapsComponent mapsComponent = this;

  private Provider locationsApi2Provider;

  private Provider sessionDataProvider;

  private Provider locationUseCaseProvider;

  private Provider settingsProvider;

  private Provider languagesProvider;

  private Provider supplierLocationViewModelProvider;

  private DaggerMapsComponent(AppConfigsModule appConfigsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appConfigsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // Returns a new factory on each call, backed by a map that holds only the
    // SupplierLocationViewModel entry.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final AppConfigsModule appConfigsModuleParam,
      final AppComponent appComponentParam) {
    this.locationsApi2Provider = new garnofen_core_di_AppComponent_locationsApi2(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    // Order matters here. The use-case provider is built from the two providers assigned just
    // above it, and the view-model provider below needs it plus settings and languages. Moving any
    // of these assignments later would hand null to the create calls.
    this.locationUseCaseProvider = AppConfigsModule_LocationUseCaseFactory.create(appConfigsModuleParam, locationsApi2Provider, sessionDataProvider);
    this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.supplierLocationViewModelProvider = SupplierLocationViewModel_Factory.create(locationUseCaseProvider, settingsProvider, languagesProvider);
  }

  @Override
  public void inject(final WebViewMapsFragment activity) {
    injectWebViewMapsFragment(activity);
  }

  private WebViewMapsFragment injectWebViewMapsFragment(WebViewMapsFragment instance) {
    WebViewMapsFragment_MembersInjector.injectEndpointsResolver(instance, endpointsResolver());
    // Constructed directly rather than taken from the parent, so each injected fragment gets its
    // own instance.
    WebViewMapsFragment_MembersInjector.injectCtCurrentTimeMillisProvider(instance, new CTCurrentTimeMillisProvider());
    WebViewMapsFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // singletonMap yields an immutable one-entry map; the raw cast lets the provider fit the
    // Provider<ViewModel> value type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SupplierLocationViewModel.class, ((Provider) supplierLocationViewModelProvider));
  }

  private EndpointsResolver endpointsResolver() {
    // checkNotNullFromComponent throws a NullPointerException if AppComponent.environment()
    // returns null, so a missing environment shows up at injection time.
    return new EndpointsResolver(Preconditions.checkNotNullFromComponent(appComponent.environment()));
  }

  public static final class garnofen_core_di_AppComponent_locationsApi2 implements Provider {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_locationsApi2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationsAPI2 get() {
      // Calls the parent on every get, so no value is cached here; a null from the parent throws
      // here instead of reaching the use case.
      return Preconditions.checkNotNullFromComponent(appComponent.locationsApi2());
    }
  }

  public static final class garnofen_core_di_AppComponent_sessionData implements Provider {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  public static final class garnofen_core_di_AppComponent_settings implements Provider {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_settings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.settings());
    }
  }

  public static final class garnofen_core_di_AppComponent_languages implements Provider {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  public static final class Builder {
    private AppConfigsModule appConfigsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appConfigsModule(AppConfigsModule appConfigsModule) {
      this.appConfigsModule = Preconditions.checkNotNull(appConfigsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appConfigsModule is optional and defaults to a new AppConfigsModule, but appComponent is
     * required: checkBuilderRequirement throws an IllegalStateException if it was never set. The
     * setters reject null immediately through checkNotNull.
     */
    public MapsComponent build() {
      if (appConfigsModule == null) {
        this.appConfigsModule = new AppConfigsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapsComponent(appConfigsModule, appComponent);
    }
  }
}
