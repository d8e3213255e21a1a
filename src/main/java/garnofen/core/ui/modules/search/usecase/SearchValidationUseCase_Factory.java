/*
 * Gives Dagger one shared, stateless factory whose get builds a new SearchValidationUseCase on
 * every call, with no dependencies.
 */
package garnofen.core.ui.modules.search.usecase;

import dagger.internal.Factory;

public final class SearchValidationUseCase_Factory implements Factory {
  @Override
  public SearchValidationUseCase get() {
    return newInstance();
  }

  public static SearchValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchValidationUseCase newInstance() {
    return new SearchValidationUseCase();
  }

  /**
   * Nested holder class means the single factory is created only when create first touches
   * INSTANCE, and JVM class initialization keeps it to one.
   */
  private static final class InstanceHolder {
    private static final SearchValidationUseCase_Factory INSTANCE = new SearchValidationUseCase_Factory();
  }
}
