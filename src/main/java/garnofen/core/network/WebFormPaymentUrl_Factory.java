/*
 * Supplies WebFormPaymentUrl objects to Dagger, each built from the environment String that the
 * injected provider yields when get() runs.
 */
package garnofen.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebFormPaymentUrl_Factory implements Factory<WebFormPaymentUrl> {
  private final Provider<String> environmentProvider;

  public WebFormPaymentUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public WebFormPaymentUrl get() {
    // No caching: every call reads the provider again and constructs a new WebFormPaymentUrl.
    return newInstance(environmentProvider.get());
  }

  public static WebFormPaymentUrl_Factory create(Provider<String> environmentProvider) {
    return new WebFormPaymentUrl_Factory(environmentProvider);
  }

  public static WebFormPaymentUrl newInstance(String environment) {
    return new WebFormPaymentUrl(environment);
  }
}
