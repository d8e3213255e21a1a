/*
 * Makes InsuranceExplainedUiBuilder instances for injection. get reads a SessionData from the held
 * provider on each call and passes it to newInstance, so every call yields a new builder.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceExplainedUiBuilder_Factory implements Factory<InsuranceExplainedUiBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  public InsuranceExplainedUiBuilder_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public InsuranceExplainedUiBuilder get() {
    return newInstance(sessionDataProvider.get());
  }

  public static InsuranceExplainedUiBuilder_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new InsuranceExplainedUiBuilder_Factory(sessionDataProvider);
  }

  /**
   * Static entry point that lets a caller with a SessionData already in hand skip the provider.
   */
  public static InsuranceExplainedUiBuilder newInstance(SessionData sessionData) {
    return new InsuranceExplainedUiBuilder(sessionData);
  }
}
