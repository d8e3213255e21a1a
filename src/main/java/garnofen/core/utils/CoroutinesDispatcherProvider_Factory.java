/*
 * A Dagger factory with no dependencies. create() returns one shared factory, while each get()
 * builds a new CoroutinesDispatcherProvider through newInstance(), so the providers themselves are
 * not shared by this class.
 */
package garnofen.core.utils;

import dagger.internal.Factory;

/**
 * Builds a CoroutinesDispatcherProvider with the standard dispatchers on each get().
 */
public final class CoroutinesDispatcherProvider_Factory implements Factory<CoroutinesDispatcherProvider> {
  @Override
  public CoroutinesDispatcherProvider get() {
    return newInstance();
  }

  public static CoroutinesDispatcherProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutinesDispatcherProvider newInstance() {
    return new CoroutinesDispatcherProvider();
  }

  /**
   * The JVM initialises this holder on first access from create(), which makes the shared factory
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoroutinesDispatcherProvider_Factory INSTANCE = new CoroutinesDispatcherProvider_Factory();
  }
}
