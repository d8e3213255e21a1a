/*
 * Creates Security objects for dependency injection: get() pulls a String private key and a
 * CoroutinesDispatcherProvider from the two stored providers and hands them to newInstance, which
 * calls the constructor. create() only wraps the providers, and nothing is read from them until
 * get() runs.
 */
package garnofen.core.data.session;

import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Security_Factory implements Factory {
  private final Provider privateKeyProvider;

  private final Provider dispatchersProvider;

  public Security_Factory(Provider privateKeyProvider,
                          Provider dispatchersProvider) {
    this.privateKeyProvider = privateKeyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Security get() {
    // Both providers are read on every call, so each get() returns a new Security. A provider that
    // yields another type fails here with ClassCastException.
    return newInstance((String) privateKeyProvider.get(),
        (CoroutinesDispatcherProvider) dispatchersProvider.get());
  }

  public static Security_Factory create(Provider privateKeyProvider,
                                        Provider dispatchersProvider) {
    return new Security_Factory(privateKeyProvider, dispatchersProvider);
  }

  public static Security newInstance(String privateKey,
                                     CoroutinesDispatcherProvider dispatchers) {
    return new Security(privateKey, dispatchers);
  }
}
