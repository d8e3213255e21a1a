/*
 * Supplies LoyaltyRequestBuilder objects to Dagger, each built around the SessionData that the
 * injected provider yields when get() runs.
 */
package garnofen.core.loyalty.mapper;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRequestBuilder_Factory implements Factory<LoyaltyRequestBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  public LoyaltyRequestBuilder_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public LoyaltyRequestBuilder get() {
    // SessionData is looked up on every call rather than once at construction, so a builder made
    // later gets whatever the provider returns at that time.
    return newInstance(sessionDataProvider.get());
  }

  public static LoyaltyRequestBuilder_Factory create(Provider<SessionData> sessionDataProvider) {
    return new LoyaltyRequestBuilder_Factory(sessionDataProvider);
  }

  public static LoyaltyRequestBuilder newInstance(SessionData sessionData) {
    return new LoyaltyRequestBuilder(sessionData);
  }
}
