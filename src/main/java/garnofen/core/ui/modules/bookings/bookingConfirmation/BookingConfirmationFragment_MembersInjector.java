/*
 * Sets the dependencies of a BookingConfirmationFragment after the fragment already exists, by
 * direct field assignment rather than through a constructor. injectMembers reads each of the five
 * providers once and calls one static setter per field, in this order: view model factory,
 * languages, analytics helper, cash-treatment flag, view. The static inject methods can also be
 * called on their own to set a single field without any provider. Because the fields are written
 * directly, they must be visible from this package.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector {

    private final Provider viewModelFactoryProvider;

    private final Provider languagesProvider;

    private final Provider analyticsScreenViewHelperProvider;

    /**
     * Supplies a Boolean that injectIsCustomCashTreatment receives as a primitive boolean, so a
     * null from this provider throws NullPointerException during unboxing.
     */
    private final Provider isCustomCashTreatmentProvider;

    private final Provider viewProvider;

    public BookingConfirmationFragment_MembersInjector(final Provider viewModelFactoryProvider, final Provider languagesProvider, final Provider analyticsScreenViewHelperProvider, final Provider isCustomCashTreatmentProvider, final Provider viewProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.languagesProvider = languagesProvider;
        this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
        this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector create(final Provider viewModelFactoryProvider, final Provider languagesProvider, final Provider analyticsScreenViewHelperProvider, final Provider isCustomCashTreatmentProvider, final Provider viewProvider) {
        return new BookingConfirmationFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, analyticsScreenViewHelperProvider, isCustomCashTreatmentProvider, viewProvider);
    }

    /**
     * The assignments are not atomic: if a provider throws, the fields set before it stay set and
     * the remaining fields keep their previous values.
     */
    public void injectMembers(final BookingConfirmationFragment instance) {
        injectViewModelFactory(instance, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectLanguages(instance, (Languages) this.languagesProvider.get());
        injectAnalyticsScreenViewHelper(instance, (AnalyticsScreenViewHelper) this.analyticsScreenViewHelperProvider.get());
        injectIsCustomCashTreatment(instance, (Boolean) this.isCustomCashTreatmentProvider.get());
        injectView(instance, (BookingConfirmationView) this.viewProvider.get());
    }

    /**
     * Untyped entry point for the raw MembersInjector interface; an argument that is not a
     * BookingConfirmationFragment fails the cast with ClassCastException.
     */
    public void injectMembers(final Object instance) {
        injectMembers((BookingConfirmationFragment) instance);
    }

    public static void injectAnalyticsScreenViewHelper(final BookingConfirmationFragment instance, final AnalyticsScreenViewHelper analyticsScreenViewHelper) {
        instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
    }

    public static void injectIsCustomCashTreatment(final BookingConfirmationFragment instance, final boolean isCustomCashTreatment) {
        instance.isCustomCashTreatment = isCustomCashTreatment;
    }

    public static void injectLanguages(final BookingConfirmationFragment instance, final Languages languages) {
        instance.languages = languages;
    }

    public static void injectView(final BookingConfirmationFragment instance, final BookingConfirmationView view) {
        instance.view = view;
    }

    public static void injectViewModelFactory(final BookingConfirmationFragment instance, final ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
