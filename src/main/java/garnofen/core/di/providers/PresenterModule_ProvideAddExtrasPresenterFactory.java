/*
 * Supplies an AddExtrasPresenter by gathering SessionData, Tagging and an ExtrasTrackEventUseCase
 * from three providers and passing them to PresenterModule.provideAddExtrasPresenter. get repeats
 * that resolution on every call and the factory itself caches nothing. The static
 * provideAddExtrasPresenter is the common end point and rejects a null presenter.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddExtrasPresenterFactory implements Factory {
    private final PresenterModule module;
    private final Provider sessionDataProvider;
    private final Provider taggingProvider;
    private final Provider extrasTrackEventUseCaseProvider;

    /**
     * Providers are only stored here, and none is queried until get, so building the factory does
     * not touch session or tagging objects.
     */
    public PresenterModule_ProvideAddExtrasPresenterFactory(PresenterModule module, Provider sessionDataProvider, Provider taggingProvider, Provider extrasTrackEventUseCaseProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
        this.taggingProvider = taggingProvider;
        this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
    }

    public static PresenterModule_ProvideAddExtrasPresenterFactory create(PresenterModule module, Provider sessionDataProvider, Provider taggingProvider, Provider extrasTrackEventUseCaseProvider) {
        return new PresenterModule_ProvideAddExtrasPresenterFactory(module, sessionDataProvider, taggingProvider, extrasTrackEventUseCaseProvider);
    }

    @Override
    public AddExtrasPresenter get() {
        // Each provider's Object result is cast to its parameter type in the order session data,
        // tagging, then track-event use case. A wrong binding fails here with ClassCastException.
        return provideAddExtrasPresenter(this.module, (SessionData) this.sessionDataProvider.get(), (Tagging) this.taggingProvider.get(), (ExtrasTrackEventUseCase) this.extrasTrackEventUseCaseProvider.get());
    }

    public static AddExtrasPresenter provideAddExtrasPresenter(PresenterModule instance, SessionData sessionData, Tagging tagging, ExtrasTrackEventUseCase extrasTrackEventUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase));
    }
}
