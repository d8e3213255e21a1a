/*
 * Turns the module's provideContext method into a Factory<Context>. Each get calls the module and
 * rejects a null result.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SearchLocationsModule_ProvideContextFactory implements Factory<Context> {
  private final SearchLocationsModule module;

  public SearchLocationsModule_ProvideContextFactory(SearchLocationsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SearchLocationsModule_ProvideContextFactory create(SearchLocationsModule module) {
    return new SearchLocationsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SearchLocationsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // component ever receives a null Context from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
