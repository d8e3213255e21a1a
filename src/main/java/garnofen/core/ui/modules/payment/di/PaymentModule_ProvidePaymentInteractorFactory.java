/*
 * Adapts PaymentModule.providePaymentInteractor to a Dagger Factory. The constructor stores the
 * module with six providers. get() resolves all six at call time, in a fixed order, and hands them
 * to the static method, which calls the module and rejects a null interactor. The payment
 * component passes its unscoped booking repository provider in as the repository argument and
 * wraps this factory in DoubleCheck, so the repository and the other values are resolved once and
 * then fixed for that component's interactor.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.utils.Languages;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractorInterface> {
  private final PaymentModule module;

  private final Provider<Languages> languagesProvider;

  private final Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider;

  /**
   * The BookingRepository argument arrives through this field; in the payment component it is the
   * unscoped booking repository provider, so each get() here would request a new repository.
   */
  private final Provider<BookingRepository> repositoryPostPayProvider;

  private final Provider<String> environmentProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PaymentModule_ProvidePaymentInteractorFactory(PaymentModule module,
      Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider,
      Provider<BookingRepository> repositoryPostPayProvider,
      Provider<String> environmentProvider, Provider<Gson> gsonProvider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.paymentEnabledVehResRQProvider = paymentEnabledVehResRQProvider;
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PaymentInteractorInterface get() {
    // Resolves every dependency before calling the module. If session data or any other provider
    // throws, no interactor is created.
    return providePaymentInteractor(module, languagesProvider.get(), paymentEnabledVehResRQProvider.get(), repositoryPostPayProvider.get(), environmentProvider.get(), gsonProvider.get(), sessionDataProvider.get());
  }

  public static PaymentModule_ProvidePaymentInteractorFactory create(PaymentModule module,
      Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider,
      Provider<BookingRepository> repositoryPostPayProvider,
      Provider<String> environmentProvider, Provider<Gson> gsonProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PaymentModule_ProvidePaymentInteractorFactory(module, languagesProvider, paymentEnabledVehResRQProvider, repositoryPostPayProvider, environmentProvider, gsonProvider, sessionDataProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds resolved values.
   */
  public static PaymentInteractorInterface providePaymentInteractor(PaymentModule instance,
      Languages languages, VehicleReservationRQ paymentEnabledVehResRQ,
      BookingRepository bookingRepository, String environment, Gson gson,
      SessionData sessionData) {
    // A module that returns null fails here with a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInteractor(languages, paymentEnabledVehResRQ, bookingRepository, environment, gson, sessionData));
  }
}
