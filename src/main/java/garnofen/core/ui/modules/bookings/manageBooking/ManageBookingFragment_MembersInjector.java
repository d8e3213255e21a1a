/*
 * Fills the two injectable fields of a ManageBookingFragment, its ViewModelProvider.Factory and
 * its Languages. injectMembers reads each provider once per call and writes the values straight
 * onto the fragment's fields. Because the static helpers assign the fields directly from another
 * class, those fields cannot be private. The fields stay unset until injection runs, so any
 * fragment code that reads them has to run after this.
 */
package garnofen.core.ui.modules.bookings.manageBooking;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageBookingFragment_MembersInjector implements MembersInjector<ManageBookingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  public ManageBookingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<ManageBookingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider) {
    return new ManageBookingFragment_MembersInjector(viewModelFactoryModuleProvider, languagesProvider);
  }

  @Override
  public void injectMembers(ManageBookingFragment instance) {
    // The view model factory is written before languages, and neither helper checks for null.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
  }

  public static void injectLanguages(ManageBookingFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectViewModelFactoryModule(ManageBookingFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
