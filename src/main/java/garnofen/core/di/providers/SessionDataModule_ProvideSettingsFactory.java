/*
 * Supplies a Settings object that the module builds from a country string and a currency string,
 * each drawn from its own provider on every get call. The static provideSettings makes the module
 * call and turns a null result into a NullPointerException.
 */
package garnofen.core.di.providers;

import garnofen.core.data.Settings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideSettingsFactory implements Factory
{
    private final SessionDataModule module;

    private final Provider countryProvider;

    private final Provider currencyProvider;

    public SessionDataModule_ProvideSettingsFactory(SessionDataModule module, Provider countryProvider, Provider currencyProvider)
    {
        this.module = module;
        this.countryProvider = countryProvider;
        this.currencyProvider = currencyProvider;
    }

    public static SessionDataModule_ProvideSettingsFactory create(SessionDataModule module, Provider countryProvider, Provider currencyProvider) {
        return new SessionDataModule_ProvideSettingsFactory(module, countryProvider, currencyProvider);
    }

    @Override
    public Settings get() {
        // Country is read before currency, and both are cast to String, so a provider bound to
        // another type fails here with ClassCastException.
        return provideSettings(module, (String) countryProvider.get(), (String) currencyProvider.get());
    }

    public static Settings provideSettings(SessionDataModule module, String country, String currency) {
        return Preconditions.checkNotNull(module.provideSettings(country, currency));
    }
}
