/*
 * Exposes the module's providesGeocoderWrapper method as a Factory<GeocoderWrapper>. Each get
 * first reads a Context from the context provider and then passes it to the module. In
 * DaggerSearchLocationsComponent both this factory and the context provider are wrapped so that
 * the geocoder wrapper is made only once.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import garnofen.core.utils.location.GeocoderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SearchLocationsModule_ProvidesGeocoderWrapperFactory implements Factory<GeocoderWrapper> {
  private final SearchLocationsModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationsModule_ProvidesGeocoderWrapperFactory(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocoderWrapper get() {
    // The context is read on every call. Without caching around this factory, each get would
    // create a new wrapper from the module.
    return providesGeocoderWrapper(module, contextProvider.get());
  }

  public static SearchLocationsModule_ProvidesGeocoderWrapperFactory create(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    return new SearchLocationsModule_ProvidesGeocoderWrapperFactory(module, contextProvider);
  }

  public static GeocoderWrapper providesGeocoderWrapper(SearchLocationsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGeocoderWrapper(context));
  }
}
