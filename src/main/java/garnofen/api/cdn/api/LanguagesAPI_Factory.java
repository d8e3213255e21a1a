/*
 * Dagger factory that builds LanguagesAPI from providers for the CDN service, an environment
 * endpoint string, a Locale and the coroutine dispatchers. The static create method wraps the
 * providers in a factory. Each get call resolves all four and hands them to newInstance, which
 * calls the constructor directly.
 */
package garnofen.api.cdn.api;

import garnofen.api.cdn.service.CDNService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import java.util.Locale;

import dagger.internal.Factory;

public final class LanguagesAPI_Factory implements Factory<LanguagesAPI> {
	private final Provider<CDNService> cdnServiceProvider;

	private final Provider<String> environmentEndpointProvider;

	private final Provider<Locale> localeProvider;

	private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

	public LanguagesAPI_Factory(
		Provider<CDNService> cdnServiceProvider,
		Provider<String> environmentEndpointProvider,
		Provider<Locale> localeProvider,
		Provider<CoroutinesDispatcherProvider> dispatchersProvider
	) {
		this.cdnServiceProvider = cdnServiceProvider;
		this.environmentEndpointProvider = environmentEndpointProvider;
		this.localeProvider = localeProvider;
		this.dispatchersProvider = dispatchersProvider;
	}

	@Override
	public LanguagesAPI get() {
		// All four providers are queried on each call, so an instance created later receives
		// whatever endpoint and locale the providers return at that moment.
		return newInstance(
			cdnServiceProvider.get(),
			environmentEndpointProvider.get(),
			localeProvider.get(),
			dispatchersProvider.get()
		);
	}

	public static LanguagesAPI_Factory create(
		Provider<CDNService> cdnServiceProvider,
		Provider<String> environmentEndpointProvider,
		Provider<Locale> localeProvider,
		Provider<CoroutinesDispatcherProvider> dispatchersProvider
	) {
		return new LanguagesAPI_Factory(
			cdnServiceProvider,
			environmentEndpointProvider,
			localeProvider,
			dispatchersProvider
		);
	}

	/**
	 * Argument order must match the LanguagesAPI constructor: service, endpoint, locale,
	 * dispatchers.
	 */
	public static LanguagesAPI newInstance(
	        CDNService cdnService,
	        String environmentEndpoint,
	        Locale locale,
	        CoroutinesDispatcherProvider dispatchersProvider
	) {
		return new LanguagesAPI(
			cdnService,
			environmentEndpoint,
			locale,
			dispatchersProvider
		);
	}
}
