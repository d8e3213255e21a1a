/*
 * Builds a BookingEngineViewModel from six dependencies, each taken from its own Provider. The
 * constructor and create only store the providers, and nothing is fetched until get. Each get call
 * reads every provider once, casts each result to the matching parameter type, and passes them to
 * newInstance. newInstance is the one place that calls the view model constructor, so both paths
 * share the same argument order.
 */
package garnofen.core.ui.modules.bookingEngine.viewmodel;

import javax.inject.Provider;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

public final class BookingEngineViewModel_Factory implements Factory {
  private final Provider bookingRepositoryProvider;

  private final Provider recentSearchesRepositoryProvider;

  private final Provider sessionDataProvider;

  private final Provider languagesProvider;

  /**
   * environmentProvider and sdkClientIDProvider both yield Strings, so swapping them in a call to
   * create would still compile but would pass each value into the other's constructor parameter.
   */
  private final Provider environmentProvider;

  private final Provider sdkClientIDProvider;

  public BookingEngineViewModel_Factory(Provider bookingRepositoryProvider,
      Provider recentSearchesRepositoryProvider,
      Provider sessionDataProvider, Provider languagesProvider,
      Provider environmentProvider, Provider sdkClientIDProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.environmentProvider = environmentProvider;
    this.sdkClientIDProvider = sdkClientIDProvider;
  }

  @Override
  public BookingEngineViewModel get() {
    // The providers are untyped, so a provider that returns an object of another type fails here
    // with a ClassCastException rather than when the factory is created.
    return newInstance((BookingRepository) bookingRepositoryProvider.get(), (RecentSearchesRepository) recentSearchesRepositoryProvider.get(), (SessionData) sessionDataProvider.get(), (Languages) languagesProvider.get(), (String) environmentProvider.get(), (String) sdkClientIDProvider.get());
  }

  public static BookingEngineViewModel_Factory create(
      Provider bookingRepositoryProvider,
      Provider recentSearchesRepositoryProvider,
      Provider sessionDataProvider, Provider languagesProvider,
      Provider environmentProvider, Provider sdkClientIDProvider) {
    return new BookingEngineViewModel_Factory(bookingRepositoryProvider, recentSearchesRepositoryProvider, sessionDataProvider, languagesProvider, environmentProvider, sdkClientIDProvider);
  }

  public static BookingEngineViewModel newInstance(BookingRepository bookingRepository,
      RecentSearchesRepository recentSearchesRepository, SessionData sessionData,
      Languages languages, String environment, String sdkClientID) {
    return new BookingEngineViewModel(bookingRepository, recentSearchesRepository, sessionData, languages, environment, sdkClientID);
  }
}
