package garnofen.core.ui.modules.bookingEngine.viewmodel;

import R9.a_2;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.Languages;

import v9.d_2;

/**
 * Builds a BookingEngineViewModel from six providers. Each get() call creates a new view model
 * rather than reusing an earlier one.
 */
public final class BookingEngineViewModel_Factory implements d_2 {
  private final a_2 bookingRepositoryProvider;

  private final a_2 recentSearchesRepositoryProvider;

  private final a_2 sessionDataProvider;

  private final a_2 languagesProvider;

  private final a_2 environmentProvider;

  private final a_2 sdkClientIDProvider;

  public BookingEngineViewModel_Factory(a_2 bookingRepositoryProvider,
      a_2 recentSearchesRepositoryProvider,
      a_2 sessionDataProvider, a_2 languagesProvider,
      a_2 environmentProvider, a_2 sdkClientIDProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.environmentProvider = environmentProvider;
    this.sdkClientIDProvider = sdkClientIDProvider;
  }

  @Override
  public BookingEngineViewModel get() {
    // Providers are read in constructor order on every call. The environment and sdkClientID
    // providers both yield plain strings, so swapping them would still compile but pass the wrong
    // values.
    return newInstance((BookingRepository) bookingRepositoryProvider.get(), (RecentSearchesRepository) recentSearchesRepositoryProvider.get(), (SessionData) sessionDataProvider.get(), (Languages) languagesProvider.get(), (String) environmentProvider.get(), (String) sdkClientIDProvider.get());
  }

  public static BookingEngineViewModel_Factory create(
      a_2 bookingRepositoryProvider,
      a_2 recentSearchesRepositoryProvider,
      a_2 sessionDataProvider, a_2 languagesProvider,
      a_2 environmentProvider, a_2 sdkClientIDProvider) {
    return new BookingEngineViewModel_Factory(bookingRepositoryProvider, recentSearchesRepositoryProvider, sessionDataProvider, languagesProvider, environmentProvider, sdkClientIDProvider);
  }

  /**
   * Lets callers that already hold the six dependencies skip the providers.
   */
  public static BookingEngineViewModel newInstance(BookingRepository bookingRepository,
      RecentSearchesRepository recentSearchesRepository, SessionData sessionData,
      Languages languages, String environment, String sdkClientID) {
    return new BookingEngineViewModel(bookingRepository, recentSearchesRepository, sessionData, languages, environment, sdkClientID);
  }
}
