/*
 * Fills three fields of an existing WebViewMapsFragment instead of constructing one: an
 * EndpointsResolver, a CTCurrentTimeMillisProvider and a ViewModelProvider.Factory. The instance
 * form reads each stored provider and writes the values through the static inject methods. Callers
 * such as a component can also call those static methods directly with values they build
 * themselves.
 */
package garnofen.core.ui.modules.maps;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import javax.inject.Provider;

public final class WebViewMapsFragment_MembersInjector implements MembersInjector {
  private final Provider endpointsResolverProvider;

  private final Provider ctCurrentTimeMillisProvider;

  private final Provider viewModelFactoryModuleProvider;

  public WebViewMapsFragment_MembersInjector(
      Provider endpointsResolverProvider,
      Provider ctCurrentTimeMillisProvider,
      Provider viewModelFactoryModuleProvider) {
    this.endpointsResolverProvider = endpointsResolverProvider;
    this.ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // This untyped entry point casts its argument, so passing anything other than a
    // WebViewMapsFragment throws a ClassCastException before any field is set.
    injectMembers((WebViewMapsFragment) instance);
  }

  public void injectMembers(WebViewMapsFragment instance) {
    // Each call reads its provider again, so injecting the same fragment twice replaces all three
    // fields with whatever the providers return at that time.
    injectEndpointsResolver(instance, (EndpointsResolver) endpointsResolverProvider.get());
    injectCtCurrentTimeMillisProvider(instance, (CTCurrentTimeMillisProvider) ctCurrentTimeMillisProvider.get());
    injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) viewModelFactoryModuleProvider.get());
  }

  public static MembersInjector create(
      Provider endpointsResolverProvider,
      Provider ctCurrentTimeMillisProvider,
      Provider viewModelFactoryModuleProvider) {
    return new WebViewMapsFragment_MembersInjector(endpointsResolverProvider, ctCurrentTimeMillisProvider, viewModelFactoryModuleProvider);
  }

  public static void injectEndpointsResolver(WebViewMapsFragment instance,
      EndpointsResolver endpointsResolver) {
    // These are plain field writes: the fragment's fields must be visible from this package, and a
    // null argument is stored as given.
    instance.endpointsResolver = endpointsResolver;
  }

  public static void injectCtCurrentTimeMillisProvider(WebViewMapsFragment instance,
      CTCurrentTimeMillisProvider ctCurrentTimeMillisProvider) {
    instance.ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider;
  }

  public static void injectViewModelFactoryModule(WebViewMapsFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
