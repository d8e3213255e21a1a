/*
 * Supplies BookingConfirmationViewModel instances for Dagger from a use case, a client id string
 * and an analytics tracker. Each get() reads all three providers again and builds a new view model
 * through newInstance, so two calls give two separate view models.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<BookingConfirmationUseCase> useCaseProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BookingConfirmationViewModel_Factory(
      Provider<BookingConfirmationUseCase> useCaseProvider, Provider<String> clientIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clientIdProvider = clientIdProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<BookingConfirmationUseCase> useCaseProvider, Provider<String> clientIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookingConfirmationViewModel_Factory(useCaseProvider, clientIdProvider, analyticsTrackerProvider);
  }

  /**
   * Static entry that skips the providers, so a caller can build the view model directly from
   * values it already has.
   */
  public static BookingConfirmationViewModel newInstance(BookingConfirmationUseCase useCase,
      String clientID, AnalyticsTracker analyticsTracker) {
    return new BookingConfirmationViewModel(useCase, clientID, analyticsTracker);
  }

  @Override
  public BookingConfirmationViewModel get() {
    // Provider order must match newInstance's parameters: use case, then client id, then tracker.
    return newInstance(useCaseProvider.get(), clientIdProvider.get(), analyticsTrackerProvider.get());
  }
}
