/*
 * Supplies CTCurrentTimeMillisProvider objects for Dagger: each get() builds a new one with no
 * arguments, while create hands out one shared factory held by a nested holder class.
 */
package garnofen.core.utils.dateandtime;

import dagger.internal.Factory;

public final class CTCurrentTimeMillisProvider_Factory implements Factory {
  @Override
  public CTCurrentTimeMillisProvider get() {
    return newInstance();
  }

  public static CTCurrentTimeMillisProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CTCurrentTimeMillisProvider newInstance() {
    return new CTCurrentTimeMillisProvider();
  }

  private static final class InstanceHolder {
    private static final CTCurrentTimeMillisProvider_Factory INSTANCE = new CTCurrentTimeMillisProvider_Factory();
  }
}
