/*
 * Exposes the Context from a ProvincesModule as a Factory. Each get() calls the module's
 * provideContext again and throws NullPointerException if it returns null. Nothing is cached here,
 * so DaggerProvincesComponent wraps this factory in DoubleCheck to keep one context.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvincesModule_ProvideContextFactory implements Factory<Context> {
  private final ProvincesModule module;

  public ProvincesModule_ProvideContextFactory(ProvincesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProvincesModule_ProvideContextFactory create(ProvincesModule module) {
    return new ProvincesModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ProvincesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
