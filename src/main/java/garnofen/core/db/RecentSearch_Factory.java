/*
 * Supplies RecentSearch objects for Dagger: one shared factory, created lazily through a holder
 * class, whose get hands out a new RecentSearch on each call.
 */
package garnofen.core.db;

import dagger.internal.Factory;

public final class RecentSearch_Factory implements Factory<RecentSearch> {
  @Override
  public RecentSearch get() {
    return newInstance();
  }

  public static RecentSearch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentSearch newInstance() {
    return new RecentSearch();
  }

  private static final class InstanceHolder {
    private static final RecentSearch_Factory INSTANCE = new RecentSearch_Factory();
  }
}
