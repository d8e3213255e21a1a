package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AvailabilityModule_ProvideContextFactory implements Factory {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideContextFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AvailabilityModule_ProvideContextFactory create(AvailabilityModule module) {
    return new AvailabilityModule_ProvideContextFactory(module);
  }

  /**
   * Static so the Context can be taken straight from a module without building a factory; the
   * value passes through Checks.checkProvided.
   */
  public static Context provideContext(AvailabilityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
