/*
 * Supplies TermsAndConditionsUseCase objects through Dagger's Factory interface. create() returns
 * one shared factory held by a lazily loaded holder class, and each get() builds a new use case
 * with no arguments.
 */
package garnofen.core.ui.modules.termsAndConditions.list.usecase;

import dagger.internal.Factory;

public final class TermsAndConditionsUseCase_Factory implements Factory<TermsAndConditionsUseCase> {
  @Override
  public TermsAndConditionsUseCase get() {
    return newInstance();
  }

  public static TermsAndConditionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsUseCase newInstance() {
    return new TermsAndConditionsUseCase();
  }

  private static final class InstanceHolder {
    private static final TermsAndConditionsUseCase_Factory INSTANCE = new TermsAndConditionsUseCase_Factory();
  }
}
