package garnofen.core.di.providers.api;

import lg.d_2;
import lg.h_2;

import rx.Scheduler;

public final class ApiModule_ProvideSchedulerFactory implements d_2 {
    @Override
    public Scheduler get() {
        return provideScheduler();
    }

    /**
     * Always returns the one shared factory. The JVM initialises the holder class thread-safely on
     * first access.
     */
    public static ApiModule_ProvideSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideScheduler() {
        return (Scheduler) h_2.e(ApiModule.INSTANCE.provideScheduler());
    }

    private static final class InstanceHolder {
        private static final ApiModule_ProvideSchedulerFactory INSTANCE = new ApiModule_ProvideSchedulerFactory();
    }
}
