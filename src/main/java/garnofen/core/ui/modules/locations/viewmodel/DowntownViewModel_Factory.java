/*
 * Supplies DowntownViewModel objects to Dagger: get resolves a DowntownLocationsUseCase from the
 * stored provider and passes it to newInstance, which calls the view model constructor, while
 * create and the public constructor both just store that provider.
 */
package garnofen.core.ui.modules.locations.viewmodel;

import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DowntownViewModel_Factory implements Factory<DowntownViewModel> {
    private final Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

    public DowntownViewModel_Factory(Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
        this.downtownLocationsUseCaseProvider = downtownLocationsUseCaseProvider;
    }

    public static DowntownViewModel_Factory create(Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
        return new DowntownViewModel_Factory(downtownLocationsUseCaseProvider);
    }

    public static DowntownViewModel newInstance(DowntownLocationsUseCase downtownLocationsUseCase) {
        return new DowntownViewModel(downtownLocationsUseCase);
    }

    @Override // javax.inject.Provider
    public DowntownViewModel get() {
        // The dependency is resolved here on each call, not when the factory is built, so every
        // view model gets whatever the provider returns at that moment.
        return newInstance(this.downtownLocationsUseCaseProvider.get());
    }
}
