/*
 * Hands out the Gson made by RetrofitModule.providesGson, throwing a NullPointerException if the
 * module returns null.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonFactory implements Factory {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesGsonFactory(RetrofitModule retrofitModule) {
        this.module = retrofitModule;
    }

    public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule retrofitModule) {
        return new RetrofitModule_ProvidesGsonFactory(retrofitModule);
    }

    public static Gson providesGson(RetrofitModule retrofitModule) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesGson());
    }

    @Override
    public Gson get() {
        // Calls the module anew on every get(); the factory stores no Gson.
        return providesGson(this.module);
    }
}
