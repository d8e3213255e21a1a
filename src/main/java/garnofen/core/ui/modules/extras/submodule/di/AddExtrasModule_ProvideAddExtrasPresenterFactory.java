/*
 * Adapts AddExtrasModule.provideAddExtrasPresenter to Dagger's Factory interface. The factory
 * keeps the module instance plus providers of SessionData, Tagging and ExtrasTrackEventUseCase.
 * get() fetches one value from each provider and routes them through the static
 * provideAddExtrasPresenter, which calls the module method and rejects a null result.
 * DaggerAddExtrasComponent wraps this factory in DoubleCheck, so there the presenter returned by
 * the module is reused for the life of that component.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExtrasModule_ProvideAddExtrasPresenterFactory implements Factory<AddExtrasPresenter> {
  private final AddExtrasModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

  public AddExtrasModule_ProvideAddExtrasPresenterFactory(
      AddExtrasModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<Tagging> taggingProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.taggingProvider = taggingProvider;
    this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
  }

  @Override
  public AddExtrasPresenter get() {
    return provideAddExtrasPresenter(module, sessionDataProvider.get(), taggingProvider.get(), extrasTrackEventUseCaseProvider.get());
  }

  public static AddExtrasModule_ProvideAddExtrasPresenterFactory create(
      AddExtrasModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<Tagging> taggingProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    return new AddExtrasModule_ProvideAddExtrasPresenterFactory(module, sessionDataProvider, taggingProvider, extrasTrackEventUseCaseProvider);
  }

  /**
   * Lets callers supply the module and its dependencies directly, without providers.
   */
  public static AddExtrasPresenter provideAddExtrasPresenter(
      AddExtrasModule instance,
      SessionData sessionData,
      Tagging tagging,
      ExtrasTrackEventUseCase extrasTrackEventUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase));
  }
}
