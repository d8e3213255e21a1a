/*
 * Builds ManageBookingViewModel objects by taking a LandingBookingsUseCase from the stored
 * provider on each get() call and passing it to the view model's constructor.
 */
package garnofen.core.ui.modules.bookings.manageBooking.viewmodel;

import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManageBookingViewModel_Factory implements Factory<ManageBookingViewModel> {
  private final Provider<LandingBookingsUseCase> bookingUseCaseProvider;

  public ManageBookingViewModel_Factory(Provider<LandingBookingsUseCase> bookingUseCaseProvider) {
    this.bookingUseCaseProvider = bookingUseCaseProvider;
  }

  public static ManageBookingViewModel_Factory create(
      Provider<LandingBookingsUseCase> bookingUseCaseProvider) {
    return new ManageBookingViewModel_Factory(bookingUseCaseProvider);
  }

  @Override
  public ManageBookingViewModel get() {
    // Each call asks the provider again and constructs a new view model, so two calls give two
    // distinct instances.
    return newInstance(bookingUseCaseProvider.get());
  }

  public static ManageBookingViewModel newInstance(LandingBookingsUseCase bookingUseCase) {
    return new ManageBookingViewModel(bookingUseCase);
  }
}
