package garnofen.core.ui.modules.insurance.options.provider;

import R9.a_2;

import garnofen.core.data.session.SessionData;

import v9.d_2;

/**
 * Each get() hands out a new PremiumCoverAllianz, built from whatever the session data provider
 * returns at that moment.
 */
public final class PremiumCoverAllianz_Factory implements d_2 {
  private final a_2 sessionDataProvider;

  public PremiumCoverAllianz_Factory(a_2 sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumCoverAllianz get() {
    return newInstance((SessionData) sessionDataProvider.get());
  }

  public static PremiumCoverAllianz_Factory create(a_2 sessionDataProvider) {
    return new PremiumCoverAllianz_Factory(sessionDataProvider);
  }

  public static PremiumCoverAllianz newInstance(SessionData sessionData) {
    return new PremiumCoverAllianz(sessionData);
  }
}
