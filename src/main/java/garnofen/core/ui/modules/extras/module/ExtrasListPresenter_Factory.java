/*
 * Creates ExtrasListPresenter objects for Dagger from providers of Tagging, SessionData, Languages
 * and ExtrasTrackEventUseCase. get() pulls one value from each provider and forwards them to
 * newInstance, which calls the presenter constructor. This class keeps no instance, so whether
 * presenters are reused depends on how the caller wraps this factory.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtrasListPresenter_Factory implements Factory<ExtrasListPresenter> {
  private final Provider<Tagging> taggingProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider;

  public ExtrasListPresenter_Factory(
      Provider<Tagging> taggingProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    this.taggingProvider = taggingProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.extrasTrackEventUseCaseProvider = extrasTrackEventUseCaseProvider;
  }

  @Override
  public ExtrasListPresenter get() {
    // Providers are read in constructor-argument order. If one throws, the later ones are not
    // asked and no presenter is built.
    return newInstance(taggingProvider.get(), sessionDataProvider.get(), languagesProvider.get(), extrasTrackEventUseCaseProvider.get());
  }

  public static ExtrasListPresenter_Factory create(
      Provider<Tagging> taggingProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasTrackEventUseCase> extrasTrackEventUseCaseProvider) {
    return new ExtrasListPresenter_Factory(taggingProvider, sessionDataProvider, languagesProvider, extrasTrackEventUseCaseProvider);
  }

  /**
   * Takes the dependencies directly, for callers that already hold them. The argument order must
   * match the ExtrasListPresenter constructor.
   */
  public static ExtrasListPresenter newInstance(
      Tagging tagging,
      SessionData sessionData,
      Languages languages,
      ExtrasTrackEventUseCase extrasTrackEventUseCase) {
    return new ExtrasListPresenter(tagging, sessionData, languages, extrasTrackEventUseCase);
  }
}
