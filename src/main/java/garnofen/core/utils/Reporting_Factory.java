package garnofen.core.utils;

import garnofen.api.reporting.service.ReportsService;
import garnofen.core.data.scope.Engine;

import dh.a_2;

import lg.d_2;

/**
 * Builds a Reporting from six injected values. Each get() call fetches all six again and returns a
 * new Reporting, so nothing is cached here.
 */
public final class Reporting_Factory implements d_2 {
  private final a_2 clientIdProvider;

  private final a_2 paymentTargetProvider;

  private final a_2 implementationIDProvider;

  private final a_2 environmentProvider;

  private final a_2 reportsServiceProvider;

  private final a_2 engineProvider;

  public Reporting_Factory(
      a_2 clientIdProvider,
      a_2 paymentTargetProvider,
      a_2 implementationIDProvider,
      a_2 environmentProvider,
      a_2 reportsServiceProvider,
      a_2 engineProvider) {
    this.clientIdProvider = clientIdProvider;
    this.paymentTargetProvider = paymentTargetProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.reportsServiceProvider = reportsServiceProvider;
    this.engineProvider = engineProvider;
  }

  public static Reporting_Factory create(
      a_2 clientIdProvider,
      a_2 paymentTargetProvider,
      a_2 implementationIDProvider,
      a_2 environmentProvider,
      a_2 reportsServiceProvider,
      a_2 engineProvider) {
    return new Reporting_Factory(
        clientIdProvider,
        paymentTargetProvider,
        implementationIDProvider,
        environmentProvider,
        reportsServiceProvider,
        engineProvider);
  }

  @Override
  public Reporting get() {
    // The casts must match the Reporting constructor types. A field that yields the wrong type
    // fails here with a ClassCastException.
    return newInstance(
        (String) clientIdProvider.get(),
        (String) paymentTargetProvider.get(),
        (String) implementationIDProvider.get(),
        (String) environmentProvider.get(),
        (ReportsService) reportsServiceProvider.get(),
        (Engine) engineProvider.get());
  }

  /**
   * Builds a Reporting directly from values, without going through the stored fields.
   */
  public static Reporting newInstance(String clientId, String paymentTarget, String implementationID, String environment, ReportsService reportsService, Engine engine) {
    return new Reporting(clientId, paymentTarget, implementationID, environment, reportsService, engine);
  }
}
