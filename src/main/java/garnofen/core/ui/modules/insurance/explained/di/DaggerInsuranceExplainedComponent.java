/*
 * Wires the insurance-explained fragments from a parent AppComponent. A caller goes through
 * builder(), then appComponent, then build. Each inject method then reads the needed values from
 * the parent and writes them into the fragment through the static setters of that fragment's
 * members injector. Every value from the parent passes through checkNotNullFromComponent, so a
 * null from the parent stops injection with an exception instead of reaching the fragment. Nothing
 * is cached, so each injection asks the parent again.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment_MembersInjector;
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import dagger.internal.Preconditions;

public final class DaggerInsuranceExplainedComponent implements InsuranceExplainedComponent {
  private final DaggerInsuranceExplainedComponent insuranceExplainedComponent = this;

  /**
   * The sole source of outside dependencies here. It is set once in the constructor and then only
   * read.
   */
  private final AppComponent appComponent;

  private DaggerInsuranceExplainedComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DynamicInsuranceExplainedFragment fragment) {
    injectDynamicInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(LimitedInsuranceExplainedFragment fragment) {
    injectLimitedInsuranceExplainedFragment(fragment);
  }

  @Override
  public void inject(PremiumInsuranceExplainedFragment fragment) {
    injectPremiumInsuranceExplainedFragment(fragment);
  }

  /**
   * The body is empty, so this component sets no fields on a ZeroExcessInsuranceExplainedFragment.
   */
  @Override
  public void inject(ZeroExcessInsuranceExplainedFragment fragment) {
  }

  private DynamicInsuranceExplainedFragment injectDynamicInsuranceExplainedFragment(
      DynamicInsuranceExplainedFragment instance) {
    // Unlike the other fragments, which receive values straight from the parent, this one gets an
    // object built here on each call.
    DynamicInsuranceExplainedFragment_MembersInjector.injectUiBuilder(instance, insuranceExplainedUiBuilder());
    return instance;
  }

  private LimitedInsuranceExplainedFragment injectLimitedInsuranceExplainedFragment(
      LimitedInsuranceExplainedFragment instance) {
    // If appComponent returns null, checkNotNullFromComponent throws at this point, before the
    // helper on the next line is set. The fragment is then left partly injected.
    LimitedInsuranceExplainedFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
    LimitedInsuranceExplainedFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private PremiumInsuranceExplainedFragment injectPremiumInsuranceExplainedFragment(
      PremiumInsuranceExplainedFragment instance) {
    PremiumInsuranceExplainedFragment_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
    PremiumInsuranceExplainedFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    PremiumInsuranceExplainedFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    return instance;
  }

  /**
   * Builds a new InsuranceExplainedUiBuilder on every call, with no scoping. Two fragments
   * therefore get two distinct builders that share whatever SessionData the parent returns.
   */
  private InsuranceExplainedUiBuilder insuranceExplainedUiBuilder() {
    return new InsuranceExplainedUiBuilder(Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so the check in build only catches the case where this method was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceExplainedComponent build() {
      // Throws if appComponent was not set first. This makes appComponent a required step before
      // build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInsuranceExplainedComponent(appComponent);
    }
  }
}
