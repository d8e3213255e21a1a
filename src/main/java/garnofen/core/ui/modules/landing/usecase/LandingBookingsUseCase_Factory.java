/*
 * Supplies LandingBookingsUseCase objects to dependency injection from two providers, one for the
 * booking repository and one for the booking mapper. create only stores the providers, and each
 * get call reads both providers and hands the values to newInstance, which calls the constructor.
 * Code that already holds both objects can call newInstance directly and skip the providers.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.ui.modules.bookings.helpers.BookingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingBookingsUseCase_Factory implements Factory<LandingBookingsUseCase> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  public LandingBookingsUseCase_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingMapper> bookingMapperProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingMapperProvider = bookingMapperProvider;
  }

  public static LandingBookingsUseCase_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingMapper> bookingMapperProvider) {
    return new LandingBookingsUseCase_Factory(bookingRepositoryProvider, bookingMapperProvider);
  }

  @Override
  public LandingBookingsUseCase get() {
    // The repository provider is read before the mapper provider. Whether two get calls share
    // objects depends only on the providers passed in, because nothing here is cached.
    return newInstance(bookingRepositoryProvider.get(), bookingMapperProvider.get());
  }

  public static LandingBookingsUseCase newInstance(BookingRepository bookingRepository,
      BookingMapper bookingMapper) {
    return new LandingBookingsUseCase(bookingRepository, bookingMapper);
  }
}
