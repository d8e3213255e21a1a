/*
 * Hands out the Gson from RetrofitModule.providesGsonHelperGSON. It is one of three Gson factories
 * that take no inputs and differ only in the module method called.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonHelperGSONFactory implements Factory {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesGsonHelperGSONFactory(RetrofitModule retrofitModule) {
        this.module = retrofitModule;
    }

    public static RetrofitModule_ProvidesGsonHelperGSONFactory create(RetrofitModule retrofitModule) {
        return new RetrofitModule_ProvidesGsonHelperGSONFactory(retrofitModule);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static Gson providesGsonHelperGSON(RetrofitModule retrofitModule) {
        return Preconditions.checkNotNullFromProvides(retrofitModule.providesGsonHelperGSON());
    }

    @Override
    public Gson get() {
        return providesGsonHelperGSON(this.module);
    }
}
