/*
 * Supplies ProvincesLocalisationUseCase instances to Dagger: each get() call takes a Context from
 * the held provider and builds a new use case through newInstance.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvincesLocalisationUseCase_Factory implements Factory<ProvincesLocalisationUseCase> {
  private final Provider<Context> contextProvider;

  public ProvincesLocalisationUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvincesLocalisationUseCase get() {
    // The Context is fetched on every call, and this factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static ProvincesLocalisationUseCase_Factory create(Provider<Context> contextProvider) {
    return new ProvincesLocalisationUseCase_Factory(contextProvider);
  }

  public static ProvincesLocalisationUseCase newInstance(Context context) {
    return new ProvincesLocalisationUseCase(context);
  }
}
