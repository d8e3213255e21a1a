/*
 * Supplies an rx Scheduler from ApiModule.INSTANCE.provideScheduler, rejecting null. The factory
 * takes no inputs, so create() hands out one shared instance held in InstanceHolder.
 */
package garnofen.core.di.providers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class ApiModule_ProvideSchedulerFactory implements Factory {
    @Override
    public Scheduler get() {
        return provideScheduler();
    }

    public static ApiModule_ProvideSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideScheduler() {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideScheduler());
    }

    /**
     * Holder class idiom: INSTANCE is built when create() first touches this class, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final ApiModule_ProvideSchedulerFactory INSTANCE = new ApiModule_ProvideSchedulerFactory();
    }
}
