/*
 * Wires the add-extras screen so that an AddExtrasFragment receives its AddExtrasPresenter. The
 * Builder collects an AddExtrasModule and an AppComponent, and build() checks that both are set.
 * The constructor then runs initialize, which chains providers from AppComponent accessors through
 * ExtrasTrackEventUseCase_Factory into the module's presenter factory. The presenter provider is
 * memoized, so every fragment injected through one component instance gets the same presenter.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import analytics.AnalyticsTracker;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase_Factory;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment_MembersInjector;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddExtrasComponent implements AddExtrasComponent {
  private Provider<SessionData> sessionDataProvider;

  private Provider<Tagging> taggingProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

  private Provider<AddExtrasPresenter> provideAddExtrasPresenterProvider;

  private final DaggerAddExtrasComponent addExtrasComponent = this;

  private DaggerAddExtrasComponent(AddExtrasModule addExtrasModuleParam, AppComponent appComponentParam) {
    initialize(addExtrasModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AddExtrasModule addExtrasModuleParam, final AppComponent appComponentParam) {

    // AppComponent lookups are deferred. These adapters call the parent component only when their
    // get() runs, not during initialize.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);

    this.taggingProvider = new garnofen_core_di_AppComponent_tagging(appComponentParam);

    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);

    // This provider is not memoized, so each presenter creation gets a fresh use case. Because the
    // presenter is cached below, that creation happens once per component.
    this.extrasTrackEventUseCaseProvider = ExtrasTrackEventUseCase_Factory
        .create(analyticsTrackerProvider);

    // DoubleCheck caches the first presenter returned. As a result, the module method and the
    // session, tagging and tracker lookups it triggers run once per component rather than once per
    // injection.
    this.provideAddExtrasPresenterProvider =
        DoubleCheck.provider(
            AddExtrasModule_ProvideAddExtrasPresenterFactory.create(
                addExtrasModuleParam,
                sessionDataProvider,
                taggingProvider,
                extrasTrackEventUseCaseProvider));
  }

  /**
   * The first inject() call triggers the whole lazy chain, and later calls reuse the cached
   * presenter.
   */
  private AddExtrasFragment injectAddExtrasFragment(AddExtrasFragment addExtrasFragment) {
    AddExtrasFragment_MembersInjector.injectAddExtrasPresenter(addExtrasFragment,
        provideAddExtrasPresenterProvider.get());
    return addExtrasFragment;
  }

  @Override
  public void inject(AddExtrasFragment addExtrasFragment) {
    injectAddExtrasFragment(addExtrasFragment);
  }

  public static final class Builder {
    private AddExtrasModule addExtrasModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. checkBuilderRequirement throws IllegalStateException naming the
     * missing class if either setter was never called.
     */
    public AddExtrasComponent build() {
      Preconditions.checkBuilderRequirement(addExtrasModule, AddExtrasModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddExtrasComponent(addExtrasModule, appComponent);
    }

    public Builder addExtrasModule(AddExtrasModule addExtrasModule) {
      // Null is rejected here at the setter, so the build() check only catches a setter that was
      // never called.
      this.addExtrasModule = Preconditions.checkNotNull(addExtrasModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards to one AppComponent accessor. checkNotNullFromComponent turns a null
   * from the parent into a NullPointerException at the point of use.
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

  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }
}
