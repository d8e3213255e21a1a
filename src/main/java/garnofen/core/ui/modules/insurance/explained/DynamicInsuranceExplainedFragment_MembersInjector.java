/*
 * Fills the uiBuilder field of a DynamicInsuranceExplainedFragment. injectMembers takes one
 * InsuranceExplainedUiBuilder from the held provider and passes it to the static injectUiBuilder,
 * which a component can also call directly with a builder it made itself.
 */
package garnofen.core.ui.modules.insurance.explained;

import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicInsuranceExplainedFragment_MembersInjector implements MembersInjector<DynamicInsuranceExplainedFragment> {
  private final Provider<InsuranceExplainedUiBuilder> uiBuilderProvider;

  public DynamicInsuranceExplainedFragment_MembersInjector(
      Provider<InsuranceExplainedUiBuilder> uiBuilderProvider) {
    this.uiBuilderProvider = uiBuilderProvider;
  }

  public static MembersInjector<DynamicInsuranceExplainedFragment> create(
      Provider<InsuranceExplainedUiBuilder> uiBuilderProvider) {
    return new DynamicInsuranceExplainedFragment_MembersInjector(uiBuilderProvider);
  }

  @Override
  public void injectMembers(DynamicInsuranceExplainedFragment instance) {
    // Calls get on every injection, so whether two fragments share one builder depends only on the
    // provider passed in.
    injectUiBuilder(instance, uiBuilderProvider.get());
  }

  public static void injectUiBuilder(DynamicInsuranceExplainedFragment instance,
      InsuranceExplainedUiBuilder uiBuilder) {
    instance.uiBuilder = uiBuilder;
  }
}
