/*
 * Wires the calendar screen's dependencies on top of an AppComponent, which must be supplied
 * through the Builder before build(). The constructor's initialize step wraps four AppComponent
 * accessors in small Provider adapters and feeds them to a CalendarViewModel_Factory. inject then
 * gives a CalendarFragment a fresh DaggerViewModelFactory whose map holds only CalendarViewModel,
 * plus the analytics helper read straight from the AppComponent. Every value taken from the
 * AppComponent is null-checked each time it is read.
 */
package garnofen.core.ui.modules.calendar.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.calendar.CalendarFragment;
import garnofen.core.ui.modules.calendar.CalendarFragment_MembersInjector;
import garnofen.core.ui.modules.calendar.CalendarViewModel;
import garnofen.core.ui.modules.calendar.CalendarViewModel_Factory;
import garnofen.core.utils.CTSettings;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public final class DaggerCalendarComponent implements CalendarComponent {
  private final AppComponent appComponent;

  private final DaggerCalendarComponent calendarComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Locale> localeProvider;

  private Provider<CalendarViewModel> calendarViewModelProvider;

  private DaggerCalendarComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerViewModelFactory daggerViewModelFactory() {
    // A new factory and map are built on every call, so each injected fragment gets its own
    // DaggerViewModelFactory, backed by the same shared calendarViewModelProvider.
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The four adapter providers must be assigned before CalendarViewModel_Factory.create, because
   * create stores the provider references it is given; calling it first would capture nulls that
   * fail later, when a view model is requested.
   */
  private void initialize(final AppComponent appComponent) {
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponent);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponent);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponent);
    this.localeProvider = new garnofen_core_di_AppComponent_locale(appComponent);
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(analyticsTrackerProvider, sessionDataProvider, ctSettingsProvider, localeProvider);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectCalendarFragment(fragment);
  }

  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    CalendarFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    // The helper is read from the AppComponent at injection time; checkNotNullFromComponent throws
    // a NullPointerException if the AppComponent returns null.
    CalendarFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast is needed because Java generics do not treat
    // Provider<CalendarViewModel> as a Provider<ViewModel>. The map is immutable and has exactly
    // one entry, so only CalendarViewModel.class can be resolved through it.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CalendarViewModel.class, ((Provider) calendarViewModelProvider));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null fails right here with a NullPointerException, rather than later at build
      // time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CalendarComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called; the constructor is
      // private, so a component is never built without its AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarComponent(appComponent);
    }
  }

  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // Each get() calls the AppComponent accessor again instead of caching, so whatever scoping
      // the AppComponent applies decides whether the same tracker comes back.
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
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  private static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  private static final class garnofen_core_di_AppComponent_locale implements Provider<Locale> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_locale(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locale());
    }
  }
}
