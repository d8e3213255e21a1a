/*
 * Builds Reporting objects for Dagger injection from six raw providers supplied at construction.
 * Each get() call asks every provider for a value, casts it to the matching constructor parameter
 * type and passes all six to newInstance, which calls the Reporting constructor directly. create
 * is only a static alias for the constructor.
 */
package garnofen.core.utils;

import garnofen.api.reporting.service.ReportsService;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Reporting_Factory implements Factory<Reporting> {
  private final Provider clientIdProvider;

  private final Provider paymentTargetProvider;

  private final Provider implementationIDProvider;

  private final Provider environmentProvider;

  private final Provider reportsServiceProvider;

  private final Provider engineProvider;

  public Reporting_Factory(
      Provider clientIdProvider,
      Provider paymentTargetProvider,
      Provider implementationIDProvider,
      Provider environmentProvider,
      Provider reportsServiceProvider,
      Provider engineProvider) {
    this.clientIdProvider = clientIdProvider;
    this.paymentTargetProvider = paymentTargetProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.reportsServiceProvider = reportsServiceProvider;
    this.engineProvider = engineProvider;
  }

  public static Reporting_Factory create(
      Provider clientIdProvider,
      Provider paymentTargetProvider,
      Provider implementationIDProvider,
      Provider environmentProvider,
      Provider reportsServiceProvider,
      Provider engineProvider) {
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
    // The four string providers are raw and interchangeable to the compiler, so their positions
    // here must follow the constructor's clientId, paymentTarget, implementationID, environment
    // order; a provider yielding the wrong type fails only at run time, with a ClassCastException
    // on its cast.
    return newInstance(
        (String) clientIdProvider.get(),
        (String) paymentTargetProvider.get(),
        (String) implementationIDProvider.get(),
        (String) environmentProvider.get(),
        (ReportsService) reportsServiceProvider.get(),
        (Engine) engineProvider.get());
  }

  public static Reporting newInstance(String clientId, String paymentTarget, String implementationID, String environment, ReportsService reportsService, Engine engine) {
    return new Reporting(clientId, paymentTarget, implementationID, environment, reportsService, engine);
  }
}
