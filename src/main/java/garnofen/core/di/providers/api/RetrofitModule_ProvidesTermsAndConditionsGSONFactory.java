/*
 * Supplies the Gson built by RetrofitModule.providesTermsAndConditionsGSON, calling that method
 * again on every get() with no other inputs; the module instance is the only state held.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesTermsAndConditionsGSONFactory implements Factory<Gson> {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesTermsAndConditionsGSONFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override public Gson get() {
        return providesTermsAndConditionsGSON(module);
    }

    public static RetrofitModule_ProvidesTermsAndConditionsGSONFactory create(RetrofitModule module) {
        return new RetrofitModule_ProvidesTermsAndConditionsGSONFactory(module);
    }

    /**
     * A null from the module is turned into a NullPointerException here, so injection sites never
     * receive a null Gson.
     */
    public static Gson providesTermsAndConditionsGSON(RetrofitModule instance) {
        return Preconditions.checkNotNull(instance.providesTermsAndConditionsGSON());
    }
}
