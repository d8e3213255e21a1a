/*
 * Supplies a Primary by handing six resolved values to RequestObjectModule.providesPrimary. get()
 * resolves the six providers, and the static providesPrimary forwards them to the module, turning
 * a null result into a NullPointerException. The engine type arrives as a plain String rather than
 * the Engine object other factories here use. The LoyaltyRequestBuilder is injected as a
 * dependency rather than built here.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Primary;
import garnofen.api.local.LocalData;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Primary request object from passenger, settings, engine type, rental core and a
 * LoyaltyRequestBuilder, with LocalData for the phone code the driver form shows.
 */
public final class RequestObjectModule_ProvidesPrimaryFactory implements Factory<Primary> {
    private final Provider<CTPassenger> ctPassengerProvider;
    /**
     * This is the only Provider<String> here, so its position cannot be confused with another
     * string argument. It sits third, after settings, in every parameter list.
     */
    private final Provider<String> engineTypeProvider;
    private final RequestObjectModule module;
    private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;
    private final Provider<RentalCore> rentalCoreProvider;
    private final Provider<Settings> settingsProvider;
    /**
     * Declared last and taken last by the constructor, create, get and providesPrimary. Adding a
     * dependency after it means changing all four in step.
     */
    private final Provider<LocalData> localDataProvider;

    /**
     * Only stores the module and the six providers; nothing is resolved until get().
     */
    public RequestObjectModule_ProvidesPrimaryFactory(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider, Provider<String> engineTypeProvider, Provider<RentalCore> rentalCoreProvider, Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider, Provider<LocalData> localDataProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
        this.settingsProvider = settingsProvider;
        this.engineTypeProvider = engineTypeProvider;
        this.rentalCoreProvider = rentalCoreProvider;
        this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
        this.localDataProvider = localDataProvider;
    }

    @Override
    public Primary get() {
        // Resolves passenger, settings, engine type, rental core, loyalty builder and local data
        // left to right on each call. The module is asked again every time.
        return providesPrimary(this.module, this.ctPassengerProvider.get(), this.settingsProvider.get(), this.engineTypeProvider.get(), this.rentalCoreProvider.get(), this.loyaltyRequestBuilderProvider.get(), this.localDataProvider.get());
    }

    public static RequestObjectModule_ProvidesPrimaryFactory create(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider, Provider<String> engineTypeProvider, Provider<RentalCore> rentalCoreProvider, Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider, Provider<LocalData> localDataProvider) {
        return new RequestObjectModule_ProvidesPrimaryFactory(module, ctPassengerProvider, settingsProvider, engineTypeProvider, rentalCoreProvider, loyaltyRequestBuilderProvider, localDataProvider);
    }

    public static Primary providesPrimary(RequestObjectModule instance, CTPassenger ctPassenger, Settings settings, String engineType, RentalCore rentalCore, LoyaltyRequestBuilder loyaltyRequestBuilder, LocalData localData) {
        // checkNotNull throws a NullPointerException if the module returns no Primary.
        return Preconditions.checkNotNull(instance.providesPrimary(ctPassenger, settings, engineType, rentalCore, loyaltyRequestBuilder, localData));
    }
}
