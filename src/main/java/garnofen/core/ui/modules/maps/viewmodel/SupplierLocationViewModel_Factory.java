/*
 * Dagger factory that builds a SupplierLocationViewModel from three providers for the location use
 * case, settings and languages.
 */
package garnofen.core.ui.modules.maps.viewmodel;

import javax.inject.Provider;

import garnofen.core.data.Settings;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;
import garnofen.core.utils.Languages;

public final class SupplierLocationViewModel_Factory implements dagger.internal.Factory<SupplierLocationViewModel> {
    private final Provider<garnofen.core.ui.modules.config.usecases.GetLocationUseCase> getLocationUseCaseProvider;

    private final Provider<garnofen.core.utils.Languages> languagesProvider;

    private final Provider<garnofen.core.data.Settings> settingsProvider;

    /**
     * Parameters come in the order location use case, settings, languages, which differs from the
     * field order above; create and newInstance use the same order as this constructor.
     */
    public SupplierLocationViewModel_Factory(
        Provider<garnofen.core.ui.modules.config.usecases.GetLocationUseCase> getLocationUseCaseProvider,
        Provider<garnofen.core.data.Settings> settingsProvider,
        Provider<garnofen.core.utils.Languages> languagesProvider
    ) {
        this.getLocationUseCaseProvider = getLocationUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public SupplierLocationViewModel get() {
        // Each call asks every provider again and builds a new view model, so unscoped
        // dependencies yield fresh instances per get.
        return newInstance(getLocationUseCaseProvider.get(), settingsProvider.get(), languagesProvider.get());
    }

    public static SupplierLocationViewModel_Factory create(
        Provider<garnofen.core.ui.modules.config.usecases.GetLocationUseCase> getLocationUseCaseProvider,
        Provider<garnofen.core.data.Settings> settingsProvider,
        Provider<garnofen.core.utils.Languages> languagesProvider
    ) {
        return new SupplierLocationViewModel_Factory(getLocationUseCaseProvider, settingsProvider, languagesProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build the view model without going
     * through providers.
     */
    public static SupplierLocationViewModel newInstance(GetLocationUseCase getLocationUseCase, Settings settings,
                                                        Languages languages) {
        return new SupplierLocationViewModel(getLocationUseCase, settings, languages);
    }
}
