/*
 * Fills five fields of an existing PaymentFragment: the view model factory, an analytics screen
 * view helper, a GooglePayWrapper, Languages and a string named ctSdkEnvironment. injectMembers
 * resolves each provider once and passes the value to a matching static setter, which assigns the
 * field directly. The setters can also be called alone to set a single field.
 */
package garnofen.core.ui.modules.payment;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;
    private final Provider<String> ctSdkEnvironmentProvider;
    private final Provider<GooglePayWrapper> gPayProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters follow the same order as create and injectMembers, not the alphabetical field
     * order. ctSdkEnvironmentProvider is the only provider typed just as String, so passing some
     * other String provider in this slot would still compile.
     */
    public PaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<GooglePayWrapper> gPayProvider, Provider<Languages> languagesProvider, Provider<String> ctSdkEnvironmentProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
        this.gPayProvider = gPayProvider;
        this.languagesProvider = languagesProvider;
        this.ctSdkEnvironmentProvider = ctSdkEnvironmentProvider;
    }

    public static MembersInjector<PaymentFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider, Provider<GooglePayWrapper> gPayProvider, Provider<Languages> languagesProvider, Provider<String> ctSdkEnvironmentProvider) {
        return new PaymentFragment_MembersInjector(viewModelFactoryProvider, analyticsScreenViewHelperProvider, gPayProvider, languagesProvider, ctSdkEnvironmentProvider);
    }

    public static void injectAnalyticsScreenViewHelper(PaymentFragment paymentFragment, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        paymentFragment.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    /**
     * Assigns whatever string is passed, including null, because no check is made here.
     */
    public static void injectCtSdkEnvironment(PaymentFragment paymentFragment, String ctSdkEnvironment) {
        paymentFragment.ctSdkEnvironment = ctSdkEnvironment;
    }

    public static void injectGPay(PaymentFragment paymentFragment, GooglePayWrapper googlePayWrapper) {
        paymentFragment.gPay = googlePayWrapper;
    }

    public static void injectLanguages(PaymentFragment paymentFragment, Languages languages) {
        paymentFragment.languages = languages;
    }

    /**
     * These direct writes require the PaymentFragment fields to be visible from this package.
     */
    public static void injectViewModelFactory(PaymentFragment paymentFragment, ViewModelProvider.Factory factory) {
        paymentFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(PaymentFragment paymentFragment) {
        // Fields are set in a fixed order: view model factory first, then helper, Google Pay
        // wrapper, languages and environment. A throw from any provider leaves the later fields
        // unset.
        injectViewModelFactory(paymentFragment, this.viewModelFactoryProvider.get());
        injectAnalyticsScreenViewHelper(paymentFragment, this.analyticsScreenViewHelperProvider.get());
        injectGPay(paymentFragment, this.gPayProvider.get());
        injectLanguages(paymentFragment, this.languagesProvider.get());
        injectCtSdkEnvironment(paymentFragment, this.ctSdkEnvironmentProvider.get());
    }
}
