/*
 * Creates AbandonmentUseCase instances for Dagger from four providers. Each get() call pulls one
 * value from every provider and passes them to the constructor in a fixed order: engine, client
 * id, environment, language.
 */
package garnofen.core.ui.modules.user.usecase;

import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AbandonmentUseCase_Factory implements Factory {
  private final Provider<Engine> engineProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> environmentProvider;

  private final Provider<String> languageProvider;

  public AbandonmentUseCase_Factory(
      Provider<Engine> engineProvider,
      Provider<String> clientIdProvider,
      Provider<String> environmentProvider,
      Provider<String> languageProvider) {
    this.engineProvider = engineProvider;
    this.clientIdProvider = clientIdProvider;
    this.environmentProvider = environmentProvider;
    this.languageProvider = languageProvider;
  }

  public static AbandonmentUseCase_Factory create(
      Provider<Engine> engineProvider,
      Provider<String> clientIdProvider,
      Provider<String> environmentProvider,
      Provider<String> languageProvider) {
    return new AbandonmentUseCase_Factory(engineProvider, clientIdProvider, environmentProvider, languageProvider);
  }

  @Override
  public AbandonmentUseCase get() {
    // The providers are queried again on every call. Whether two use cases share an Engine
    // therefore depends on how the engine provider is scoped, not on this factory.
    return newInstance(engineProvider.get(), clientIdProvider.get(), environmentProvider.get(), languageProvider.get());
  }

  /**
   * Because this method is static, callers that already hold resolved values can build the use
   * case directly without going through any provider.
   */
  public static AbandonmentUseCase newInstance(Engine engine, String clientId, String environment,
      String language) {
    return new AbandonmentUseCase(engine, clientId, environment, language);
  }
}
