/*
 * Builds ReservationMapper objects for Dagger. Each get() reads one SessionData from the held
 * provider and passes it through newInstance to the constructor, so every call yields a new
 * mapper. The static create method and the public constructor both just wrap a provider.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.mapper;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationMapper_Factory implements Factory<ReservationMapper> {
  private final Provider<SessionData> sessionDataProvider;

  public ReservationMapper_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static ReservationMapper_Factory create(Provider<SessionData> sessionDataProvider) {
    return new ReservationMapper_Factory(sessionDataProvider);
  }

  @Override
  public ReservationMapper get() {
    return newInstance(sessionDataProvider.get());
  }

  public static ReservationMapper newInstance(SessionData sessionData) {
    return new ReservationMapper(sessionData);
  }
}
