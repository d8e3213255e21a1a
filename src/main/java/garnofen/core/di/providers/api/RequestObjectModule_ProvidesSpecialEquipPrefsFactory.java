/*
 * Supplies SpecialEquipPrefs that RequestObjectModule derives from an Extras object, which get()
 * resolves on each call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.core.data.scope.Extras;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesSpecialEquipPrefsFactory implements Factory<SpecialEquipPrefs> {
    private final RequestObjectModule module;
    private final Provider<Extras> extrasProvider;

    public RequestObjectModule_ProvidesSpecialEquipPrefsFactory(RequestObjectModule module, Provider<Extras> extrasProvider) {
        this.module = module;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public SpecialEquipPrefs get() {
        // Extras is fetched again every call, and the module is asked again each time.
        return providesSpecialEquipPrefs(this.module, this.extrasProvider.get());
    }

    public static RequestObjectModule_ProvidesSpecialEquipPrefsFactory create(RequestObjectModule module, Provider<Extras> extrasProvider) {
        return new RequestObjectModule_ProvidesSpecialEquipPrefsFactory(module, extrasProvider);
    }

    public static SpecialEquipPrefs providesSpecialEquipPrefs(RequestObjectModule instance, Extras extras) {
        // Usable without a factory instance when Extras is already resolved. A null result from
        // the module raises a NullPointerException.
        return Preconditions.checkNotNull(instance.providesSpecialEquipPrefs(extras));
    }
}
