/*
 * Supplies TermsAndConditionsUrl objects to Dagger. Since it has no inputs, create() always hands
 * back one shared factory, while get() still builds a new TermsAndConditionsUrl each time.
 */
package garnofen.core.network;

import dagger.internal.Factory;

public final class TermsAndConditionsUrl_Factory implements Factory<TermsAndConditionsUrl> {
  @Override
  public TermsAndConditionsUrl get() {
    return newInstance();
  }

  public static TermsAndConditionsUrl_Factory create() {
    // Returns the holder's instance, which is initialized on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsUrl newInstance() {
    return new TermsAndConditionsUrl();
  }

  private static final class InstanceHolder {
    private static final TermsAndConditionsUrl_Factory INSTANCE = new TermsAndConditionsUrl_Factory();
  }
}
