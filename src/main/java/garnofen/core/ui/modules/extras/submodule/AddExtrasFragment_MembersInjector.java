/*
 * Sets the addExtrasPresenter field of an AddExtrasFragment from a provider, which injectMembers
 * reads once per call.
 */
package garnofen.core.ui.modules.extras.submodule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExtrasFragment_MembersInjector implements MembersInjector<AddExtrasFragment> {
  private final Provider<AddExtrasPresenter> addExtrasPresenterProvider;

  public AddExtrasFragment_MembersInjector(Provider<AddExtrasPresenter> addExtrasPresenterProvider) {
    this.addExtrasPresenterProvider = addExtrasPresenterProvider;
  }

  public static MembersInjector<AddExtrasFragment> create(
      Provider<AddExtrasPresenter> addExtrasPresenterProvider) {
    return new AddExtrasFragment_MembersInjector(addExtrasPresenterProvider);
  }

  @Override
  public void injectMembers(AddExtrasFragment instance) {
    injectAddExtrasPresenter(instance, addExtrasPresenterProvider.get());
  }

  /**
   * DaggerAddExtrasComponent calls this setter directly with its cached presenter instead of going
   * through injectMembers. Calling it again overwrites the field.
   */
  public static void injectAddExtrasPresenter(AddExtrasFragment instance,
      AddExtrasPresenter addExtrasPresenter) {
    instance.addExtrasPresenter = addExtrasPresenter;
  }
}
