/*
 * Creates SalesRepository objects for Dagger from four providers. get() reads the common service,
 * the dispatcher provider, the client id and the currency in that order and passes them to
 * newInstance, which calls the SalesRepository constructor, so every get() returns a new
 * repository.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SalesRepository_Factory implements Factory<SalesRepository> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  /**
   * Client id and currency are both Provider<String>, so only their argument position separates
   * them; exchanging the two in create or the constructor would compile and silently pass the
   * currency as the client id.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> currencyProvider;

  public SalesRepository_Factory(Provider<CommonService> commonServiceProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> clientIdProvider, Provider<String> currencyProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clientIdProvider = clientIdProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public SalesRepository get() {
    // Each call queries all four providers again, so changed provider values show up in the next
    // repository built.
    return newInstance(commonServiceProvider.get(), dispatchersProvider.get(), clientIdProvider.get(), currencyProvider.get());
  }

  public static SalesRepository_Factory create(Provider<CommonService> commonServiceProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<String> clientIdProvider, Provider<String> currencyProvider) {
    return new SalesRepository_Factory(commonServiceProvider, dispatchersProvider, clientIdProvider, currencyProvider);
  }

  public static SalesRepository newInstance(CommonService commonService,
      CoroutinesDispatcherProvider dispatchers, String clientId, String currency) {
    return new SalesRepository(commonService, dispatchers, clientId, currency);
  }
}
