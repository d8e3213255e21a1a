/*
 * Wires the settings screen: it takes an AppComponent and a SettingsModule, builds providers for
 * the settings use case and SettingsViewModel, and injects SettingsFragment. Most values come from
 * small adapter classes that call the matching AppComponent accessor on each get and reject null.
 * initialize runs once in the constructor and fills every provider field before inject can be
 * called. Each inject call builds a new DaggerViewModelFactory, but all of them share one
 * SettingsViewModel provider and one cached SettingsUseCase.
 */
package garnofen.core.ui.modules.settings.di;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.settings.SettingsFragment;
import garnofen.core.ui.modules.settings.SettingsFragment_MembersInjector;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel;
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel_Factory;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider provideUseCaseProvider;

  private Provider analyticsTrackerProvider;

  private Provider implementationIDProvider;

  private Provider environmentProvider;

  private Provider localeLanguageProvider;

  private Provider ctSettingsProvider;

  private Provider settingsViewModelProvider;

  private Provider sessionDataProvider;

  private final DaggerSettingsComponent settingsComponent = this;

  private final AppComponent appComponent;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      AppComponent appComponentParam) {

    // appComponent is stored before initialize because injectSettingsFragment later reads it
    // directly for the analytics helper and languages.
    this.appComponent = appComponentParam;
    initialize(settingsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory is made for each injection, yet its map points at the same
   * settingsViewModelProvider held in this component.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsModule settingsModuleParam,
      final AppComponent appComponentParam) {
    // The session data provider is assigned inside the argument expression so the field is set and
    // passed in one step. DoubleCheck caches the first SettingsUseCase, so every view model built
    // by this component shares that one instance.
    this.provideUseCaseProvider = DoubleCheck.provider(SettingsModule_ProvideUseCaseFactory.create(settingsModuleParam, sessionDataProvider = new SessionDataProvider(appComponentParam)));
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    this.implementationIDProvider = new ImplementationIDProvider(appComponentParam);
    this.environmentProvider = new EnvironmentProvider(appComponentParam);
    this.localeLanguageProvider = new LocaleLanguageProvider(appComponentParam);
    this.ctSettingsProvider = new CtSettingsProvider(appComponentParam);
    // Not wrapped in DoubleCheck, so each get builds a new SettingsViewModel. The argument order
    // must match SettingsViewModel_Factory.create, which relies on provideUseCaseProvider being
    // set by the line above.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideUseCaseProvider, analyticsTrackerProvider, implementationIDProvider, environmentProvider, localeLanguageProvider, ctSettingsProvider);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // checkNotNullFromComponent throws NullPointerException when the AppComponent accessor returns
    // null, so injection fails here rather than leaving a null field.
    SettingsFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    SettingsFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Only SettingsViewModel is registered; the map holds exactly one entry. The raw Provider cast
    // lets the typed provider fit the map's value type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsViewModel.class, ((Provider) settingsViewModelProvider));
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Collects the two inputs before build; each setter rejects null with NullPointerException as
   * soon as it is called.
   */
  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing SettingsModule is replaced by a default new SettingsModule, while a missing
     * AppComponent makes checkBuilderRequirement throw IllegalStateException.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(settingsModule, appComponent);
    }
  }

  /**
   * Each adapter keeps the AppComponent and calls its accessor on every get without caching, so
   * any sharing of the value is decided by AppComponent.
   */
  private static final class SessionDataProvider implements Provider {
    private final AppComponent appComponent;

    SessionDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class ImplementationIDProvider implements Provider {
    private final AppComponent appComponent;

    ImplementationIDProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.implementationID());
    }
  }

  private static final class EnvironmentProvider implements Provider {
    private final AppComponent appComponent;

    EnvironmentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.environment());
    }
  }

  private static final class LocaleLanguageProvider implements Provider {
    private final AppComponent appComponent;

    LocaleLanguageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  private static final class CtSettingsProvider implements Provider {
    private final AppComponent appComponent;

    CtSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }
}
