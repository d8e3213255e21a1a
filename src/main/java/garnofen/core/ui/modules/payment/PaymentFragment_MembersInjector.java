package garnofen.core.ui.modules.payment;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills five PaymentFragment fields directly, so they must stay visible from this package. They
 * are unset until injectMembers runs.
 */
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
    private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;
    /**
     * Any Provider<String> fits here, so the type alone cannot tell the SDK environment string
     * apart from another string binding.
     */
    private final Provider<String> ctSdkEnvironmentProvider;
    private final Provider<GooglePayWrapper> gPayProvider;
    private final Provider<Languages> languagesProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The argument order differs from the field order. create() and its callers pass providers in
     * this constructor order.
     */
    public PaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<AnalyticsScreenViewHelper> provider2, Provider<GooglePayWrapper> provider3, Provider<Languages> provider4, Provider<String> provider5) {
        this.viewModelFactoryProvider = provider;
        this.analyticsScreenViewHelperProvider = provider2;
        this.gPayProvider = provider3;
        this.languagesProvider = provider4;
        this.ctSdkEnvironmentProvider = provider5;
    }

    public static MembersInjector<PaymentFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<AnalyticsScreenViewHelper> provider2, Provider<GooglePayWrapper> provider3, Provider<Languages> provider4, Provider<String> provider5) {
        return new PaymentFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectAnalyticsScreenViewHelper(PaymentFragment paymentFragment, AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        paymentFragment.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectCtSdkEnvironment(PaymentFragment paymentFragment, String str) {
        paymentFragment.ctSdkEnvironment = str;
    }

    public static void injectGPay(PaymentFragment paymentFragment, GooglePayWrapper googlePayWrapper) {
        paymentFragment.gPay = googlePayWrapper;
    }

    public static void injectLanguages(PaymentFragment paymentFragment, Languages languages) {
        paymentFragment.languages = languages;
    }

    public static void injectViewModelFactory(PaymentFragment paymentFragment, ViewModelProvider.Factory factory) {
        paymentFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(PaymentFragment paymentFragment) {
        // Fields are filled in this order on every injection. If a provider throws, the fields
        // after it stay unset.
        injectViewModelFactory(paymentFragment, this.viewModelFactoryProvider.get());
        injectAnalyticsScreenViewHelper(paymentFragment, this.analyticsScreenViewHelperProvider.get());
        injectGPay(paymentFragment, this.gPayProvider.get());
        injectLanguages(paymentFragment, this.languagesProvider.get());
        injectCtSdkEnvironment(paymentFragment, this.ctSdkEnvironmentProvider.get());
    }
}
