package garnofen.core.ui.modules.maps;

import androidx.lifecycle.h0_2;

import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import u9.a_2;

public final class WebViewMapsFragment_MembersInjector implements a_2 {
  private final R9.a_2 endpointsResolverProvider;

  private final R9.a_2 ctCurrentTimeMillisProvider;

  private final R9.a_2 viewModelFactoryModuleProvider;

  public WebViewMapsFragment_MembersInjector(
      R9.a_2 endpointsResolverProvider,
      R9.a_2 ctCurrentTimeMillisProvider,
      R9.a_2 viewModelFactoryModuleProvider) {
    this.endpointsResolverProvider = endpointsResolverProvider;
    this.ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((WebViewMapsFragment) instance);
  }

  /**
   * Each provider is asked once per injection, so the fragment receives whatever instance its
   * provider hands out at that time.
   */
  public void injectMembers(WebViewMapsFragment instance) {
    injectEndpointsResolver(instance, (EndpointsResolver) endpointsResolverProvider.get());
    injectCtCurrentTimeMillisProvider(instance, (CTCurrentTimeMillisProvider) ctCurrentTimeMillisProvider.get());
    injectViewModelFactoryModule(instance, (h0_2.c_2) viewModelFactoryModuleProvider.get());
  }

  public static a_2 create(
      R9.a_2 endpointsResolverProvider,
      R9.a_2 ctCurrentTimeMillisProvider,
      R9.a_2 viewModelFactoryModuleProvider) {
    return new WebViewMapsFragment_MembersInjector(endpointsResolverProvider, ctCurrentTimeMillisProvider, viewModelFactoryModuleProvider);
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay visible
   * to this class.
   */
  public static void injectEndpointsResolver(WebViewMapsFragment instance,
      EndpointsResolver endpointsResolver) {
    instance.endpointsResolver = endpointsResolver;
  }

  public static void injectCtCurrentTimeMillisProvider(WebViewMapsFragment instance,
      CTCurrentTimeMillisProvider ctCurrentTimeMillisProvider) {
    instance.ctCurrentTimeMillisProvider = ctCurrentTimeMillisProvider;
  }

  public static void injectViewModelFactoryModule(WebViewMapsFragment instance,
      h0_2.c_2 viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
