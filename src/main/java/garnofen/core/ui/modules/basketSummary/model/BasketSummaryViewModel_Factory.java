/*
 * Builds BasketSummaryViewModel instances for dependency injection. The four providers passed to
 * the constructor are stored, and each get() pulls one value from each of them, casts it to the
 * parameter type and passes all four in a fixed order to newInstance, which calls the view model
 * constructor. Nothing is cached here, so whether two view models share dependencies depends
 * entirely on what the providers return.
 */
package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.loyalty.usecases.GetLoyaltyUseCase;
import garnofen.core.utils.Languages;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketSummaryViewModel_Factory implements Factory<BasketSummaryViewModel> {

    /**
     * These are raw Provider fields, so their element types are enforced only by the casts in
     * get(); a provider that yields the wrong type fails there with ClassCastException.
     */
    private final Provider languagesProvider;

    private final Provider interactorProvider;

    private final Provider analyticsTrackerProvider;

    private final Provider loyaltyUseCaseProvider;

    public BasketSummaryViewModel_Factory(final Provider languagesProvider, final Provider interactorProvider, final Provider analyticsTrackerProvider, final Provider loyaltyUseCaseProvider) {
        this.languagesProvider = languagesProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    }

    @Override
    public BasketSummaryViewModel get() {
        return newInstance((Languages) this.languagesProvider.get(), (PaymentSummaryInteractor) this.interactorProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get(), (GetLoyaltyUseCase) this.loyaltyUseCaseProvider.get());
    }

    public static BasketSummaryViewModel_Factory create(final Provider languagesProvider, final Provider interactorProvider, final Provider analyticsTrackerProvider, final Provider loyaltyUseCaseProvider) {
        return new BasketSummaryViewModel_Factory(languagesProvider, interactorProvider, analyticsTrackerProvider, loyaltyUseCaseProvider);
    }

    public static BasketSummaryViewModel newInstance(final Languages languages, final PaymentSummaryInteractor interactor, final AnalyticsTracker analyticsTracker, final GetLoyaltyUseCase loyaltyUseCase) {
        return new BasketSummaryViewModel(languages, interactor, analyticsTracker, loyaltyUseCase);
    }
}
