/*
 * Wires the country-search screen. It adapts SessionData, Languages and Tagging from a parent
 * AppComponent into providers, builds the interactor from them, builds the presenter from the
 * interactor, and writes that presenter into a CountrySearchFragment on inject. The interactor and
 * presenter providers are both memoized with DoubleCheck, so one component creates each at most
 * once and every fragment it injects gets the same presenter. A component is obtained only through
 * Builder, which requires both the module and the AppComponent.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment_MembersInjector;
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor;
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCountrySearchComponent implements CountrySearchComponent {
  private final DaggerCountrySearchComponent countrySearchComponent = this;

  private Provider<SessionData> sessionDataProvider;

  private Provider<Languages> languagesProvider;

  private Provider<Tagging> taggingProvider;

  private Provider<CountrySearchInteractor> provideInteractorProvider;

  private Provider<CountrySearchPresenter> providePresenterProvider;

  private DaggerCountrySearchComponent(CountrySearchModule countrySearchModuleParam,
      AppComponent appComponentParam) {
    initialize(countrySearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The interactor factory captures the three parent providers, and the
   * presenter factory captures provideInteractorProvider, so each field must be assigned before
   * the line that reads it. Otherwise a null Provider would be passed to create.
   */
  private void initialize(final CountrySearchModule countrySearchModuleParam,
      final AppComponent appComponentParam) {
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.languagesProvider = new garnofen_core_di_AppComponent_languages(appComponentParam);
    this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponentParam);
    // DoubleCheck caches the first get() result under double-checked locking, so the module's
    // provideInteractor runs once per component.
    this.provideInteractorProvider = DoubleCheck.provider(CountrySearchModule_ProvideInteractorFactory.create(countrySearchModuleParam, sessionDataProvider, languagesProvider, taggingProvider));
    this.providePresenterProvider = DoubleCheck.provider(CountrySearchModule_ProvidePresenterFactory.create(countrySearchModuleParam, provideInteractorProvider));
  }

  @Override
  public void inject(CountrySearchFragment countrySearchFragment) {
    injectCountrySearchFragment(countrySearchFragment);
  }

  private CountrySearchFragment injectCountrySearchFragment(
      CountrySearchFragment instance) {
    // The first inject call creates the interactor and the presenter; later calls reuse the cached
    // presenter.
    CountrySearchFragment_MembersInjector.injectCountrySearchPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CountrySearchModule countrySearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CountrySearchComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called, so
      // build() fails before creating a component with a null dependency.
      Preconditions.checkBuilderRequirement(countrySearchModule, CountrySearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCountrySearchComponent(countrySearchModule, appComponent);
    }

    public Builder countrySearchModule(CountrySearchModule countrySearchModule) {
      // A null module is rejected here with NullPointerException, so the check in build() only
      // catches a setter that was skipped.
      this.countrySearchModule = Preconditions.checkNotNull(countrySearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's languages() accessor to a Provider. It caches nothing, so each
   * get() asks appComponent again and throws NullPointerException if that returns null.
   */
  private static final class garnofen_core_di_AppComponent_languages implements Provider<Languages> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_languages(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Languages get() {
      return Preconditions.checkNotNullFromComponent(appComponent.languages());
    }
  }

  /**
   * Works the same way as the languages adapter, reading sessionData() from the parent on every
   * get().
   */
  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  /**
   * Works the same way as the languages adapter, reading tagging() from the parent on every get().
   */
  private static final class garnofen_core_di_AppComponent_tagging implements Provider<Tagging> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_tagging(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tagging get() {
      return Preconditions.checkNotNullFromComponent(appComponent.tagging());
    }
  }
}
