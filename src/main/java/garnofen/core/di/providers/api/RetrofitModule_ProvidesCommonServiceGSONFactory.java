/*
 * Exposes the Gson returned by RetrofitModule.providesCommonServiceGSON after a null check that
 * throws a NullPointerException on null.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesCommonServiceGSONFactory implements Factory {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesCommonServiceGSONFactory(RetrofitModule retrofitModule) {
        this.module = retrofitModule;
    }

    public static RetrofitModule_ProvidesCommonServiceGSONFactory create(RetrofitModule retrofitModule) {
        return new RetrofitModule_ProvidesCommonServiceGSONFactory(retrofitModule);
    }

    public static Gson providesCommonServiceGSON(RetrofitModule retrofitModule) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesCommonServiceGSON());
    }

    @Override
    public Gson get() {
        // Takes no providers. Each call goes straight to the module, so any reuse of one Gson
        // depends on the module method.
        return providesCommonServiceGSON(this.module);
    }
}
