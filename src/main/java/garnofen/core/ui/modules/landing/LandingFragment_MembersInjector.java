/*
 * Injects nine dependencies into a LandingFragment by writing its fields directly. injectMembers
 * resolves each held provider once and hands the value to the matching static inject method. Each
 * static method assigns a single field, so it can also be called alone to set just that field.
 * Three providers share the type Provider<String>, so currency, environment and localeLanguage are
 * told apart only by their constructor position, not by type.
 */
package garnofen.core.ui.modules.landing;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;
import garnofen.external.type.CTUSPDisplayType;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<CTUSPDisplayType> uspDisplayTypeProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<String> currencyProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  private final Provider<String> localeLanguageProvider;

  /**
   * Argument order matters here. The three String providers are stored by position, so swapping
   * the currency, environment or localeLanguage providers would put the wrong string in each field
   * without any error.
   */
  public LandingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider, Provider<CTUSPDisplayType> uspDisplayTypeProvider,
      Provider<Tagging> taggingProvider, Provider<String> currencyProvider,
      Provider<SessionData> sessionDataProvider, Provider<String> environmentProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> localeLanguageProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.languagesProvider = languagesProvider;
    this.uspDisplayTypeProvider = uspDisplayTypeProvider;
    this.taggingProvider = taggingProvider;
    this.currencyProvider = currencyProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface. It
   * performs no injection by itself.
   */
  public static MembersInjector<LandingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<Languages> languagesProvider, Provider<CTUSPDisplayType> uspDisplayTypeProvider,
      Provider<Tagging> taggingProvider, Provider<String> currencyProvider,
      Provider<SessionData> sessionDataProvider, Provider<String> environmentProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider,
      Provider<String> localeLanguageProvider) {
    return new LandingFragment_MembersInjector(viewModelFactoryModuleProvider, languagesProvider, uspDisplayTypeProvider, taggingProvider, currencyProvider, sessionDataProvider, environmentProvider, analyticsScreenViewHelperProvider, localeLanguageProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // Each provider is called once per injection, and the object it returns may be new or shared
    // depending on that provider. The assignments are unconditional, so a null returned by a
    // provider overwrites the field.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectUspDisplayType(instance, uspDisplayTypeProvider.get());
    injectTagging(instance, taggingProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
    injectLocaleLanguage(instance, localeLanguageProvider.get());
  }

  public static void injectAnalyticsScreenViewHelper(LandingFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    // Assigns the value straight onto the fragment, so this field must be reachable from this
    // package rather than private.
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }

  public static void injectCurrency(LandingFragment instance, String currency) {
    // Stores the String as given; nothing here checks for a null or empty value.
    instance.currency = currency;
  }

  public static void injectEnvironment(LandingFragment instance, String environment) {
    instance.environment = environment;
  }

  public static void injectLanguages(LandingFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectLocaleLanguage(LandingFragment instance, String localeLanguage) {
    instance.localeLanguage = localeLanguage;
  }

  public static void injectSessionData(LandingFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectTagging(LandingFragment instance, Tagging tagging) {
    instance.tagging = tagging;
  }

  public static void injectUspDisplayType(LandingFragment instance,
      CTUSPDisplayType uspDisplayType) {
    instance.uspDisplayType = uspDisplayType;
  }

  public static void injectViewModelFactoryModule(LandingFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Sets the ViewModelProvider.Factory that the fragment uses. injectMembers sets this field
    // first, before any other field.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
