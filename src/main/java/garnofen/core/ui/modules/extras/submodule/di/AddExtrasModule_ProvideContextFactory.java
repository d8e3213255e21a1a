/*
 * Exposes AddExtrasModule.provideContext as a Dagger Factory<Context>. Each get() calls the module
 * method again and throws NullPointerException through checkNotNullFromProvides if it returns
 * null.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddExtrasModule_ProvideContextFactory implements Factory<Context> {
  private final AddExtrasModule module;

  public AddExtrasModule_ProvideContextFactory(AddExtrasModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddExtrasModule_ProvideContextFactory create(AddExtrasModule module) {
    return new AddExtrasModule_ProvideContextFactory(module);
  }

  /**
   * Static form for callers that already hold the module.
   */
  public static Context provideContext(AddExtrasModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
