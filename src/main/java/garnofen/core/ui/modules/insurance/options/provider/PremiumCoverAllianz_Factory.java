/*
 * Creates PremiumCoverAllianz instances whose only dependency is SessionData: create wraps the
 * provider, and each get call reads that provider, casts the value to SessionData and passes it
 * through newInstance to the constructor.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import javax.inject.Provider;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

public final class PremiumCoverAllianz_Factory implements Factory {
  private final Provider sessionDataProvider;

  public PremiumCoverAllianz_Factory(Provider sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumCoverAllianz get() {
    return newInstance((SessionData) sessionDataProvider.get());
  }

  public static PremiumCoverAllianz_Factory create(Provider sessionDataProvider) {
    return new PremiumCoverAllianz_Factory(sessionDataProvider);
  }

  public static PremiumCoverAllianz newInstance(SessionData sessionData) {
    return new PremiumCoverAllianz(sessionData);
  }
}
