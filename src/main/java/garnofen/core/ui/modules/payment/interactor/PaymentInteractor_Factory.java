/*
 * Creates PaymentInteractor instances for Dagger from six dependencies: languages, a
 * VehicleReservationRQ, session data, a BookingRepository, an environment string and a Gson
 * instance. get() resolves every provider and passes the results, in constructor order, through
 * newInstance to the PaymentInteractor constructor. A new interactor is returned on each call, so
 * whether its dependencies are shared depends only on how the providers handed to create() behave.
 */
package garnofen.core.ui.modules.payment.interactor;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.utils.Languages;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<Languages> languagesProvider;

  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Feeds the constructor parameter named repositoryPostPay; the binding it resolves is a
   * BookingRepository.
   */
  private final Provider<BookingRepository> repositoryPostPayProvider;

  /**
   * The environment is a bare String, so which String binding it carries is fixed by whoever
   * passes this provider to create(), not by anything in this class.
   */
  private final Provider<String> environmentProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentInteractor_Factory(Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<BookingRepository> repositoryPostPayProvider,
      Provider<String> environmentProvider, Provider<Gson> gsonProvider) {
    this.languagesProvider = languagesProvider;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
  }

  public static PaymentInteractor_Factory create(Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<BookingRepository> repositoryPostPayProvider,
      Provider<String> environmentProvider, Provider<Gson> gsonProvider) {
    return new PaymentInteractor_Factory(languagesProvider, vehicleReservationRQProvider, sessionDataProvider, repositoryPostPayProvider, environmentProvider, gsonProvider);
  }

  @Override
  public PaymentInteractor get() {
    // All six providers are invoked on every call and none of their results is kept between calls.
    return newInstance(languagesProvider.get(), vehicleReservationRQProvider.get(), sessionDataProvider.get(), repositoryPostPayProvider.get(), environmentProvider.get(), gsonProvider.get());
  }

  public static PaymentInteractor newInstance(Languages languages,
      VehicleReservationRQ vehicleReservationRQ, SessionData sessionData,
      BookingRepository repositoryPostPay, String environment, Gson gson) {
    // Lets a caller that already holds resolved values build the interactor without going through
    // the providers.
    return new PaymentInteractor(languages, vehicleReservationRQ, sessionData, repositoryPostPay, environment, gson);
  }
}
