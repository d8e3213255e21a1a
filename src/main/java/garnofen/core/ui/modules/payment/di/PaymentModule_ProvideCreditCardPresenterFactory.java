/*
 * Adapts PaymentModule.provideCreditCardPresenter to a Dagger Factory. The constructor keeps the
 * module and four providers. get() pulls the environment, languages, payment URL and security from
 * them at call time, then delegates to the static method, which calls the module and rejects a
 * null result. The payment component wraps this factory in DoubleCheck, so there get() runs once
 * per component.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.data.session.Security;
import garnofen.core.network.PaymentUrl;
import garnofen.core.utils.Languages;

import com.garnofen.pay.CreditCardPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideCreditCardPresenterFactory implements Factory<CreditCardPresenter> {
  private final PaymentModule module;

  private final Provider<String> environmentProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentUrl> paymentUrlProvider;

  private final Provider<Security> securityProvider;

  public PaymentModule_ProvideCreditCardPresenterFactory(PaymentModule module,
      Provider<String> environmentProvider, Provider<Languages> languagesProvider,
      Provider<PaymentUrl> paymentUrlProvider, Provider<Security> securityProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.languagesProvider = languagesProvider;
    this.paymentUrlProvider = paymentUrlProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public CreditCardPresenter get() {
    // Dependencies are read fresh on every call, in the order the module method expects; an
    // exception from any provider stops creation before the module is called.
    return provideCreditCardPresenter(module, environmentProvider.get(), languagesProvider.get(), paymentUrlProvider.get(), securityProvider.get());
  }

  public static PaymentModule_ProvideCreditCardPresenterFactory create(PaymentModule module,
      Provider<String> environmentProvider, Provider<Languages> languagesProvider,
      Provider<PaymentUrl> paymentUrlProvider, Provider<Security> securityProvider) {
    return new PaymentModule_ProvideCreditCardPresenterFactory(module, environmentProvider, languagesProvider, paymentUrlProvider, securityProvider);
  }

  public static CreditCardPresenter provideCreditCardPresenter(PaymentModule instance,
      String environment, Languages languages, PaymentUrl paymentUrl, Security security) {
    // A module that returns null fails here with a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardPresenter(environment, languages, paymentUrl, security));
  }
}
