/*
 * Injects a GooglePayWrapper into the gPay field of a GooglePayTokenActivity, taking a wrapper
 * from the stored provider each time injectMembers runs.
 */
package garnofen.core.ui.modules.payment.options.googlepay;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GooglePayTokenActivity_MembersInjector implements MembersInjector<GooglePayTokenActivity> {
  private final Provider<GooglePayWrapper> gPayProvider;

  public GooglePayTokenActivity_MembersInjector(Provider<GooglePayWrapper> gPayProvider) {
    this.gPayProvider = gPayProvider;
  }

  public static MembersInjector<GooglePayTokenActivity> create(
      Provider<GooglePayWrapper> gPayProvider) {
    return new GooglePayTokenActivity_MembersInjector(gPayProvider);
  }

  @Override
  public void injectMembers(GooglePayTokenActivity instance) {
    injectGPay(instance, gPayProvider.get());
  }

  public static void injectGPay(GooglePayTokenActivity instance, GooglePayWrapper gPay) {
    // The field is assigned directly, so gPay has to be accessible from this package; it stays
    // unset until injection is performed.
    instance.gPay = gPay;
  }
}
