/*
 * Produces BookingMapper objects for Dagger from a SessionData provider and a String provider for
 * the environment. get() reads both and calls the constructor through newInstance, creating a new
 * mapper on every call.
 */
package garnofen.core.ui.modules.bookings.helpers;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingMapper_Factory implements Factory<BookingMapper> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  public BookingMapper_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
  }

  public static BookingMapper_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    return new BookingMapper_Factory(sessionDataProvider, environmentProvider);
  }

  @Override
  public BookingMapper get() {
    // Session data is read before the environment, and both are passed on unchanged.
    return newInstance(sessionDataProvider.get(), environmentProvider.get());
  }

  public static BookingMapper newInstance(SessionData sessionData, String environment) {
    return new BookingMapper(sessionData, environment);
  }
}
