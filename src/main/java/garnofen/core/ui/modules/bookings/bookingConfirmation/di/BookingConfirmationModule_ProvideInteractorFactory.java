package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import dh.a_2;

import lg.d_2;
import lg.h_2;

/**
 * The module instance is fixed at construction and shared by every get(), and each get() calls its
 * provideInteractor again.
 */
public final class BookingConfirmationModule_ProvideInteractorFactory implements d_2 {

    private final BookingConfirmationModule module;

    private final a_2 repositoryProvider;

    private final a_2 sessionDataProvider;

    private final a_2 classTypeCategoryResolverProvider;

    public BookingConfirmationModule_ProvideInteractorFactory(final BookingConfirmationModule module, final a_2 repositoryProvider, final a_2 sessionDataProvider, final a_2 classTypeCategoryResolverProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    }

    @Override
    public BookingConfirmationUseCase get() {
        // The three dependencies are cast in the order provideInteractor takes them; a provider of
        // the wrong type throws ClassCastException here.
        return provideInteractor(module, (BookingRepository) repositoryProvider.get(), (SessionData) sessionDataProvider.get(), (ClassTypeCategoryResolver) classTypeCategoryResolverProvider.get());
    }

    public static BookingConfirmationModule_ProvideInteractorFactory create(final BookingConfirmationModule module, final a_2 repositoryProvider, final a_2 sessionDataProvider, final a_2 classTypeCategoryResolverProvider) {
        return new BookingConfirmationModule_ProvideInteractorFactory(module, repositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider);
    }

    /**
     * The value returned through h_2.e is cast back to BookingConfirmationUseCase, so the module's
     * result must be assignable to that type.
     */
    public static BookingConfirmationUseCase provideInteractor(final BookingConfirmationModule instance, final BookingRepository repository, final SessionData sessionData, final ClassTypeCategoryResolver classTypeCategoryResolver) {
        return (BookingConfirmationUseCase) h_2.e(instance.provideInteractor(repository, sessionData, classTypeCategoryResolver));
    }
}
