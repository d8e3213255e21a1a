/*
 * Supplies PremiumTypeResolver objects to Dagger. Its only input is a SessionData Provider, which
 * is resolved on every get call and passed to the resolver's constructor.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumTypeResolver_Factory implements Factory<PremiumTypeResolver> {
  private final Provider<SessionData> sessionDataProvider;

  public PremiumTypeResolver_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumTypeResolver get() {
    return newInstance(sessionDataProvider.get());
  }

  public static PremiumTypeResolver_Factory create(Provider<SessionData> sessionDataProvider) {
    return new PremiumTypeResolver_Factory(sessionDataProvider);
  }

  /**
   * Each call constructs a new resolver around the given session data, even when the same
   * SessionData is passed twice.
   */
  public static PremiumTypeResolver newInstance(SessionData sessionData) {
    return new PremiumTypeResolver(sessionData);
  }
}
