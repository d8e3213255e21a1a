/*
 * Wires GooglePayTokenActivity to a GooglePayWrapper: the Builder supplies a GooglePayTokenModule,
 * creating a default one if none was given, and the component wraps that module's provides factory
 * in DoubleCheck. Because of that wrapper, providesGooglePayWrapper runs at most once per
 * component, and every activity injected through the same component receives the same wrapper.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di;

import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity_MembersInjector;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerGooglePayTokenComponent implements GooglePayTokenComponent {
  private Provider<GooglePayWrapper> providesGooglePayWrapperProvider;

  private final DaggerGooglePayTokenComponent googlePayTokenComponent = this;

  private DaggerGooglePayTokenComponent(GooglePayTokenModule googlePayTokenModule) {
    initialize(googlePayTokenModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static GooglePayTokenComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GooglePayTokenModule googlePayTokenModule) {

    // DoubleCheck caches the first result under thread-safe double-checked locking; without it
    // each inject call would ask the module for a new wrapper.
    this.providesGooglePayWrapperProvider =
        DoubleCheck.provider(
            GooglePayTokenModule_ProvidesGooglePayWrapperFactory.create(
                googlePayTokenModule));
  }

  @Override
  public void inject(GooglePayTokenActivity target) {
    injectGooglePayTokenActivity(target);
  }

  private GooglePayTokenActivity injectGooglePayTokenActivity(
      GooglePayTokenActivity instance) {
    GooglePayTokenActivity_MembersInjector.injectGPay(instance,
        providesGooglePayWrapperProvider.get());
    return instance;
  }

  public static final class Builder {
    private GooglePayTokenModule googlePayTokenModule;

    private Builder() {
    }

    public GooglePayTokenComponent build() {
      // build() without a module falls back to a freshly constructed GooglePayTokenModule, which
      // is what create() relies on.
      if (googlePayTokenModule == null) {
        this.googlePayTokenModule = new GooglePayTokenModule();
      }
      return new DaggerGooglePayTokenComponent(googlePayTokenModule);
    }

    public Builder googlePayTokenModule(GooglePayTokenModule googlePayTokenModule) {
      // A null module is rejected here with a NullPointerException instead of failing later during
      // injection.
      this.googlePayTokenModule = Preconditions.checkNotNull(googlePayTokenModule);
      return this;
    }
  }
}
