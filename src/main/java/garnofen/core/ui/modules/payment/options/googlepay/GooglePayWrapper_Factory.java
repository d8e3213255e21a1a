/*
 * Returns a new GooglePayWrapper from its no-argument constructor on every get(), while create()
 * hands back one shared factory instance since the factory keeps no state.
 */
package garnofen.core.ui.modules.payment.options.googlepay;

import dagger.internal.Factory;

public final class GooglePayWrapper_Factory implements Factory<GooglePayWrapper> {
  @Override
  public GooglePayWrapper get() {
    return newInstance();
  }

  public static GooglePayWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePayWrapper newInstance() {
    return new GooglePayWrapper();
  }

  private static final class InstanceHolder {
    private static final GooglePayWrapper_Factory INSTANCE = new GooglePayWrapper_Factory();
  }
}
