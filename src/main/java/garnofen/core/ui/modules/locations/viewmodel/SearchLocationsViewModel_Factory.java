/*
 * Supplies SearchLocationsViewModel objects to Dagger from six dependencies: dispatchers, the
 * search use case, an analytics tracker, location and geocoder wrappers, and session data. Each is
 * held as a provider and resolved only when get is called. newInstance then forwards the six
 * values to the view model constructor. create is a static alias for the constructor, so callers
 * can build the factory without using new.
 */
package garnofen.core.ui.modules.locations.viewmodel;

import analytics.AnalyticsTracker;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchLocationsViewModel_Factory implements Factory<SearchLocationsViewModel> {
    /**
     * Fields are declared alphabetically, but the constructor, create, newInstance and get all use
     * one other order: dispatchers, use case, tracker, location, geocoder, session.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;
    private final Provider<GeocoderWrapper> geocoderWrapperProvider;
    private final Provider<LocationWrapper> locationWrapperProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<SearchLocationsUseCase> useCaseProvider;

    /**
     * Argument order here must match create and newInstance; because all six provider types
     * differ, a swapped argument fails to compile rather than wiring the wrong dependency.
     */
    public SearchLocationsViewModel_Factory(Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider, Provider<SearchLocationsUseCase> useCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<GeocoderWrapper> geocoderWrapperProvider, Provider<SessionData> sessionDataProvider) {
        this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.locationWrapperProvider = locationWrapperProvider;
        this.geocoderWrapperProvider = geocoderWrapperProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    public static SearchLocationsViewModel_Factory create(Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider, Provider<SearchLocationsUseCase> useCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<GeocoderWrapper> geocoderWrapperProvider, Provider<SessionData> sessionDataProvider) {
        return new SearchLocationsViewModel_Factory(coroutinesDispatcherProvider, useCaseProvider, analyticsTrackerProvider, locationWrapperProvider, geocoderWrapperProvider, sessionDataProvider);
    }

    public static SearchLocationsViewModel newInstance(CoroutinesDispatcherProvider coroutinesDispatcherProvider, SearchLocationsUseCase searchLocationsUseCase, AnalyticsTracker analyticsTracker, LocationWrapper locationWrapper, GeocoderWrapper geocoderWrapper, SessionData sessionData) {
        return new SearchLocationsViewModel(coroutinesDispatcherProvider, searchLocationsUseCase, analyticsTracker, locationWrapper, geocoderWrapper, sessionData);
    }

    @Override // javax.inject.Provider
    public SearchLocationsViewModel get() {
        // The six providers are queried left to right in constructor order, each once per call, so
        // every view model gets its own resolution of each dependency.
        return newInstance(this.coroutinesDispatcherProvider.get(), this.useCaseProvider.get(), this.analyticsTrackerProvider.get(), this.locationWrapperProvider.get(), this.geocoderWrapperProvider.get(), this.sessionDataProvider.get());
    }
}
