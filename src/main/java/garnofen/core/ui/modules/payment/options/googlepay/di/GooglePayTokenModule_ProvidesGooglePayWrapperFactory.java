/*
 * Adapts GooglePayTokenModule.providesGooglePayWrapper to Dagger's Factory interface; each get()
 * calls the module again, and the component in this package wraps it in DoubleCheck so the call
 * happens once per component.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePayTokenModule_ProvidesGooglePayWrapperFactory implements Factory<GooglePayWrapper> {
  private final GooglePayTokenModule module;

  public GooglePayTokenModule_ProvidesGooglePayWrapperFactory(GooglePayTokenModule module) {
    this.module = module;
  }

  public static GooglePayTokenModule_ProvidesGooglePayWrapperFactory create(
      GooglePayTokenModule module) {
    return new GooglePayTokenModule_ProvidesGooglePayWrapperFactory(module);
  }

  @Override
  public GooglePayWrapper get() {
    return providesGooglePayWrapper(module);
  }

  public static GooglePayWrapper providesGooglePayWrapper(GooglePayTokenModule module) {
    // A null from the module method throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.providesGooglePayWrapper());
  }
}
