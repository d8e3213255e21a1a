/*
 * Stateless Dagger factory: create() hands out one shared factory, while every get() builds a new
 * AppSchedulers.
 */
package garnofen.core.utils;

import dagger.internal.Factory;

public final class AppSchedulers_Factory implements Factory {
  @Override
  public AppSchedulers get() {
    return newInstance();
  }

  public static AppSchedulers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSchedulers newInstance() {
    return new AppSchedulers();
  }

  /**
   * INSTANCE is built when create() first loads this holder class, and class initialization makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final AppSchedulers_Factory INSTANCE = new AppSchedulers_Factory();
  }
}
