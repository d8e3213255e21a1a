/*
 * Supplies CDNUrl objects to Dagger; get() calls the no-argument constructor each time.
 */
package garnofen.core.network;

import dagger.internal.Factory;

public final class CDNUrl_Factory implements Factory<CDNUrl> {
  @Override
  public CDNUrl get() {
    return newInstance();
  }

  public static CDNUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CDNUrl newInstance() {
    return new CDNUrl();
  }

  private static final class InstanceHolder {
    /**
     * Created once, by class initialization, when create() first touches InstanceHolder.
     */
    private static final CDNUrl_Factory INSTANCE = new CDNUrl_Factory();
  }
}
