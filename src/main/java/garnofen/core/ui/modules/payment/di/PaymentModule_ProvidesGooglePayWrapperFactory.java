/*
 * Supplies a GooglePayWrapper to Dagger by calling the PaymentModule's provides method on every
 * get(), with no caching at this level, so repeated calls reach the module each time.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesGooglePayWrapperFactory implements Factory<GooglePayWrapper> {
  private final PaymentModule module;

  public PaymentModule_ProvidesGooglePayWrapperFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentModule_ProvidesGooglePayWrapperFactory create(PaymentModule module) {
    return new PaymentModule_ProvidesGooglePayWrapperFactory(module);
  }

  @Override
  public GooglePayWrapper get() {
    return providesGooglePayWrapper(module);
  }

  public static GooglePayWrapper providesGooglePayWrapper(PaymentModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null wrapper from this factory.
    return Preconditions.checkNotNullFromProvides(module.providesGooglePayWrapper());
  }
}
