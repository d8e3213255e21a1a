package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import lg.d_2;
import lg.h_2;

/**
 * Supplies the module's default Gson. Every get() calls providesGson again and keeps nothing; no
 * other input is needed.
 */
public final class RetrofitModule_ProvidesGsonFactory implements d_2 {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesGsonFactory(RetrofitModule retrofitModule) {
        this.module = retrofitModule;
    }

    public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule retrofitModule) {
        return new RetrofitModule_ProvidesGsonFactory(retrofitModule);
    }

    public static Gson providesGson(RetrofitModule retrofitModule) {
        return (Gson) h_2.e(retrofitModule.providesGson());
    }

    @Override
    public Gson get() {
        return providesGson(this.module);
    }
}
