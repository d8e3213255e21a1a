/*
 * Creates BookingRequest objects for Dagger from six providers: session data, three strings, an
 * Engine and a fourth string for the locale language. Each get() asks every provider for a value
 * again and hands them through newInstance to the constructor, so nothing is cached between calls
 * and each call returns a distinct request.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRequest_Factory implements Factory<BookingRequest> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> localeLanguageProvider;

  public BookingRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  public static BookingRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    return new BookingRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
  }

  @Override
  public BookingRequest get() {
    // The arguments go in constructor order. The client id, target and order id providers all
    // share the String type, so swapping any of them here would still compile but would put the
    // wrong value in each slot.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), localeLanguageProvider.get());
  }

  /**
   * Callable without providers by code that already holds the values; it adds no null checks of
   * its own.
   */
  public static BookingRequest newInstance(SessionData sessionData, String clientID, String target,
      String orderID, Engine engineType, String localeLanguage) {
    return new BookingRequest(sessionData, clientID, target, orderID, engineType, localeLanguage);
  }
}
