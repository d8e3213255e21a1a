/*
 * Exposes the module's providesLocationWrapper method as a Factory<LocationWrapper>. Each get
 * reads a Context from its provider, calls the module with it and null-checks the result. The
 * component caches this factory, so a single LocationWrapper is used by all search view models it
 * creates.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import garnofen.core.utils.location.LocationWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SearchLocationsModule_ProvidesLocationWrapperFactory implements Factory<LocationWrapper> {
  private final SearchLocationsModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationsModule_ProvidesLocationWrapperFactory(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationWrapper get() {
    return providesLocationWrapper(module, contextProvider.get());
  }

  public static SearchLocationsModule_ProvidesLocationWrapperFactory create(
      SearchLocationsModule module, Provider<Context> contextProvider) {
    return new SearchLocationsModule_ProvidesLocationWrapperFactory(module, contextProvider);
  }

  public static LocationWrapper providesLocationWrapper(SearchLocationsModule instance,
      Context context) {
    // A null return from the module throws a NullPointerException here instead of passing a null
    // wrapper to the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationWrapper(context));
  }
}
