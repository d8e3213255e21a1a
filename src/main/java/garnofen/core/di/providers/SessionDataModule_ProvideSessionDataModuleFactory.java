/*
 * Builds a SessionData for dependency injection by pulling eleven dependencies from separate
 * providers and passing them to the module's provideSessionDataModule method. The providers are
 * stored once at construction. Each call to get asks every provider again, so whether the parts
 * are shared or fresh depends on those providers. The static provideSessionDataModule makes the
 * actual module call and rejects a null result, so get and direct callers go through the same
 * check.
 */
package garnofen.core.di.providers;

import garnofen.api.local.LocalData;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.Extras;
import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.data.session.Security;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.sales.data.Sales;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideSessionDataModuleFactory implements Factory
{
    private final SessionDataModule module;

    /**
     * Each Provider field is raw, so its get returns Object and the matching cast in get fixes the
     * type. The fields follow the same order as the constructor and create parameters.
     */
    private final Provider localDataProvider;

    private final Provider settingsProvider;

    private final Provider rentalCoreProvider;

    private final Provider passengerProvider;

    private final Provider insuranceProvider;

    private final Provider transportProvider;

    private final Provider filtersProvider;

    private final Provider extrasProvider;

    private final Provider loyaltyProvider;

    private final Provider salesProvider;

    private final Provider securityProvider;

    /**
     * The module and providers are taken in a fixed positional order. Because every provider is an
     * untyped Provider, swapping two arguments still compiles but fails with a ClassCastException
     * on the first get.
     */
    public SessionDataModule_ProvideSessionDataModuleFactory(SessionDataModule module, Provider localDataProvider, Provider settingsProvider, Provider rentalCoreProvider, Provider passengerProvider, Provider insuranceProvider, Provider transportProvider, Provider filtersProvider, Provider extrasProvider, Provider loyaltyProvider, Provider salesProvider, Provider securityProvider)
    {
        this.module = module;
        this.localDataProvider = localDataProvider;
        this.settingsProvider = settingsProvider;
        this.rentalCoreProvider = rentalCoreProvider;
        this.passengerProvider = passengerProvider;
        this.insuranceProvider = insuranceProvider;
        this.transportProvider = transportProvider;
        this.filtersProvider = filtersProvider;
        this.extrasProvider = extrasProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.salesProvider = salesProvider;
        this.securityProvider = securityProvider;
    }

    /**
     * Only forwards to the constructor and calls no provider, so nothing is built until get runs.
     */
    public static SessionDataModule_ProvideSessionDataModuleFactory create(SessionDataModule module, Provider localDataProvider, Provider settingsProvider, Provider rentalCoreProvider, Provider passengerProvider, Provider insuranceProvider, Provider transportProvider, Provider filtersProvider, Provider extrasProvider, Provider loyaltyProvider, Provider salesProvider, Provider securityProvider) {
        return new SessionDataModule_ProvideSessionDataModuleFactory(module, localDataProvider, settingsProvider, rentalCoreProvider, passengerProvider, insuranceProvider, transportProvider, filtersProvider, extrasProvider, loyaltyProvider, salesProvider, securityProvider);
    }

    @Override
    public SessionData get() {
        // Providers are queried left to right in parameter order, localData first and security
        // last. A provider that throws stops the call before the module is reached.
        return provideSessionDataModule(module, (LocalData) localDataProvider.get(), (Settings) settingsProvider.get(), (RentalCore) rentalCoreProvider.get(), (CTPassenger) passengerProvider.get(), (Insurance) insuranceProvider.get(), (Transport) transportProvider.get(), (Filters) filtersProvider.get(), (Extras) extrasProvider.get(), (Loyalty) loyaltyProvider.get(), (Sales) salesProvider.get(), (Security) securityProvider.get());
    }

    /**
     * Callable without a factory instance. The module's result passes through
     * Preconditions.checkNotNull.
     */
    public static SessionData provideSessionDataModule(SessionDataModule module, LocalData localData, Settings settings, RentalCore rentalCore, CTPassenger ctPassenger, Insurance insurance, Transport transport, Filters filters, Extras extras, Loyalty loyalty, Sales sales, Security security) {
        // Dagger's checkNotNull throws NullPointerException when the module returns null, so
        // callers never receive a null SessionData. The eleven arguments themselves are passed
        // through without any check.
        return Preconditions.checkNotNull(module.provideSessionDataModule(localData, settings, rentalCore, ctPassenger, insurance, transport, filters, extras, loyalty, sales, security));
    }
}
