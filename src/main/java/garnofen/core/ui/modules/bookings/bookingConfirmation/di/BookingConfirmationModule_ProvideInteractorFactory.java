/*
 * Turns a BookingConfirmationModule's provideInteractor method into a factory. The module instance
 * and three providers are stored at construction, and each get() fetches a BookingRepository, a
 * SessionData and a ClassTypeCategoryResolver, then delegates to the static provideInteractor.
 * That static method calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException when the module
 * returns null, so callers never receive null. The class implements the raw Factory type, so its
 * element type is visible only through the covariant return type of get().
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationModule_ProvideInteractorFactory implements Factory {

    /**
     * Holds the single module instance whose provideInteractor is called on every get(). Nothing
     * is cached, so each call yields whatever the module returns for freshly fetched provider
     * values.
     */
    private final BookingConfirmationModule module;

    private final Provider repositoryProvider;

    private final Provider sessionDataProvider;

    private final Provider classTypeCategoryResolverProvider;

    public BookingConfirmationModule_ProvideInteractorFactory(final BookingConfirmationModule module, final Provider repositoryProvider, final Provider sessionDataProvider, final Provider classTypeCategoryResolverProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    }

    @Override
    public BookingConfirmationUseCase get() {
        return provideInteractor(module, (BookingRepository) repositoryProvider.get(), (SessionData) sessionDataProvider.get(), (ClassTypeCategoryResolver) classTypeCategoryResolverProvider.get());
    }

    public static BookingConfirmationModule_ProvideInteractorFactory create(final BookingConfirmationModule module, final Provider repositoryProvider, final Provider sessionDataProvider, final Provider classTypeCategoryResolverProvider) {
        return new BookingConfirmationModule_ProvideInteractorFactory(module, repositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider);
    }

    /**
     * The value returned through Preconditions.checkNotNullFromProvides is returned as BookingConfirmationUseCase, so the module's
     * result must be assignable to that type.
     */
    public static BookingConfirmationUseCase provideInteractor(final BookingConfirmationModule instance, final BookingRepository repository, final SessionData sessionData, final ClassTypeCategoryResolver classTypeCategoryResolver) {
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, sessionData, classTypeCategoryResolver));
    }
}
