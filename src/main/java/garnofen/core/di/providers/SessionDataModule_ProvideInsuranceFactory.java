/*
 * Provides Insurance straight from SessionDataModule with no other inputs. get forwards the stored
 * module to provideInsurance, which calls the module each time and lets no null result through, so
 * the factory holds no Insurance state.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideInsuranceFactory implements Factory {
    private final SessionDataModule module;

    @Override
    public Insurance get() {
        return provideInsurance(this.module);
    }

    public SessionDataModule_ProvideInsuranceFactory(SessionDataModule module) {
        this.module = module;
    }

    public static SessionDataModule_ProvideInsuranceFactory create(SessionDataModule module) {
        return new SessionDataModule_ProvideInsuranceFactory(module);
    }

    public static Insurance provideInsurance(SessionDataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideInsurance());
    }
}
