/*
 * Supplies DepositUseCase objects to Dagger. It has no dependencies, so create returns one shared
 * factory, while get still builds a new use case on each call.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import dagger.internal.Factory;

public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  @Override
  public DepositUseCase get() {
    return newInstance();
  }

  public static DepositUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositUseCase newInstance() {
    return new DepositUseCase();
  }

  /**
   * The JVM initializes this holder on its first access from create, so the shared factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DepositUseCase_Factory INSTANCE = new DepositUseCase_Factory();
  }
}
