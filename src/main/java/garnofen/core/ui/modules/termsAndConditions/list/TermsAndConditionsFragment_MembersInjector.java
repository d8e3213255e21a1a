/*
 * Sets the two injectable fields of a TermsAndConditionsFragment, its view-model factory and its
 * analytics screen-view helper, by assigning them directly. An instance pulls each value from its
 * provider at injection time. The two static setters let a caller that already holds the values
 * bypass the providers, and DaggerTermsAndConditionsComponent does exactly that.
 */
package garnofen.core.ui.modules.termsAndConditions.list;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

    public TermsAndConditionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    }

    public static MembersInjector<TermsAndConditionsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
        return new TermsAndConditionsFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider);
    }

    @Override
    public void injectMembers(TermsAndConditionsFragment termsAndConditionsFragment) {
        // Each provider's get runs once per injectMembers call. If a provider builds new objects,
        // each fragment therefore gets its own instance. The factory is assigned before the
        // helper.
        injectViewModelFactory(termsAndConditionsFragment, this.viewModelFactoryProvider.get());
        injectAnalyticsScreenViewHelper(termsAndConditionsFragment, this.analyticsScreenViewHelperProvider.get());
    }

    public static void injectViewModelFactory(TermsAndConditionsFragment termsAndConditionsFragment, ViewModelProvider.Factory factory) {
        // Writes the fragment field directly, so viewModelFactory must be visible from this
        // package, and no null check happens on this path.
        termsAndConditionsFragment.viewModelFactory = factory;
    }

    public static void injectAnalyticsScreenViewHelper(TermsAndConditionsFragment termsAndConditionsFragment, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        termsAndConditionsFragment.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }
}
