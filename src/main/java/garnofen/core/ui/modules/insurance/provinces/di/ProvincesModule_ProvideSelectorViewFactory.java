/*
 * Turns the module's provideSelectorView method into a Factory for ProvincesView, taking its
 * Context from a separate provider. get() reads the context at call time and passes it to the
 * module; if the module returns a null view, NullPointerException is thrown.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvincesModule_ProvideSelectorViewFactory implements Factory<ProvincesView> {
  private final ProvincesModule module;

  private final Provider<Context> contextProvider;

  public ProvincesModule_ProvideSelectorViewFactory(ProvincesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvincesView get() {
    // Asks the module for a new view on every call; single-instance behaviour comes only from the
    // DoubleCheck wrapper set up in DaggerProvincesComponent.
    return provideSelectorView(module, contextProvider.get());
  }

  public static ProvincesModule_ProvideSelectorViewFactory create(ProvincesModule module,
      Provider<Context> contextProvider) {
    return new ProvincesModule_ProvideSelectorViewFactory(module, contextProvider);
  }

  public static ProvincesView provideSelectorView(ProvincesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorView(context));
  }
}
