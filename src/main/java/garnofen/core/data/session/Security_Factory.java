package garnofen.core.data.session;

import garnofen.core.utils.CoroutinesDispatcherProvider;

import dh.a_2;

import lg.d_2;

/**
 * Builds a Security from a private key and a CoroutinesDispatcherProvider, each taken from its own
 * provider.
 */
public final class Security_Factory implements d_2 {
  private final a_2 privateKeyProvider;

  private final a_2 dispatchersProvider;

  public Security_Factory(a_2 privateKeyProvider,
                          a_2 dispatchersProvider) {
    this.privateKeyProvider = privateKeyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Security get() {
    // Both providers are read on every call, so each get() builds a new Security. The values they
    // yield must be a String and a CoroutinesDispatcherProvider, or these casts throw
    // ClassCastException.
    return newInstance((String) privateKeyProvider.get(),
        (CoroutinesDispatcherProvider) dispatchersProvider.get());
  }

  public static Security_Factory create(a_2 privateKeyProvider,
                                        a_2 dispatchersProvider) {
    return new Security_Factory(privateKeyProvider, dispatchersProvider);
  }

  public static Security newInstance(String privateKey,
                                     CoroutinesDispatcherProvider dispatchers) {
    return new Security(privateKey, dispatchers);
  }
}
