/*
 * Creates the RentalCore from a promotion code of type CTPromotionCodeType. The code is obtained
 * from its provider on each get and forwarded to SessionDataModule.provideRentalCore. The result
 * passes through checkNotNullFromProvides, so a null RentalCore throws NullPointerException rather
 * than reaching callers.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.RentalCore;
import garnofen.external.type.CTPromotionCodeType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideRentalCoreFactory implements Factory {
    private final SessionDataModule module;
    private final Provider promotionCodeProvider;

    public SessionDataModule_ProvideRentalCoreFactory(SessionDataModule module, Provider promotionCodeProvider) {
        this.module = module;
        this.promotionCodeProvider = promotionCodeProvider;
    }

    public static SessionDataModule_ProvideRentalCoreFactory create(SessionDataModule module, Provider promotionCodeProvider) {
        return new SessionDataModule_ProvideRentalCoreFactory(module, promotionCodeProvider);
    }

    @Override
    public RentalCore get() {
        // A null promotion code passes the cast unchanged, so whether a missing code is allowed is
        // up to the module.
        return provideRentalCore(this.module, (CTPromotionCodeType) this.promotionCodeProvider.get());
    }

    public static RentalCore provideRentalCore(SessionDataModule instance, CTPromotionCodeType promoCode) {
        return Preconditions.checkNotNullFromProvides(instance.provideRentalCore(promoCode));
    }
}
