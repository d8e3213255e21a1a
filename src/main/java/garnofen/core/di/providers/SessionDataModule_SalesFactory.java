/*
 * Supplies Sales that the module builds from the RentalCore object and a currency string. Each get
 * call pulls both from their providers and passes them to the static sales method, which calls
 * module.sales and rejects null with NullPointerException.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.RentalCore;
import garnofen.core.ui.modules.sales.data.Sales;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_SalesFactory implements Factory
{
    private final SessionDataModule module;

    private final Provider rentalCoreProvider;

    private final Provider currencyProvider;

    public SessionDataModule_SalesFactory(SessionDataModule module, Provider rentalCoreProvider, Provider currencyProvider)
    {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
        this.currencyProvider = currencyProvider;
    }

    public static SessionDataModule_SalesFactory create(SessionDataModule module, Provider rentalCoreProvider, Provider currencyProvider) {
        return new SessionDataModule_SalesFactory(module, rentalCoreProvider, currencyProvider);
    }

    @Override
    public Sales get() {
        // RentalCore is fetched before the currency String. The module receives both exactly as
        // given, with no null check on either argument.
        return sales(module, (RentalCore) rentalCoreProvider.get(), (String) currencyProvider.get());
    }

    public static Sales sales(SessionDataModule module, RentalCore rentalCore, String currency) {
        return Preconditions.checkNotNull(module.sales(rentalCore, currency));
    }
}
