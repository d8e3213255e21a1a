/*
 * Supplies a Loyalty object built by SessionDataModule from four inputs: Settings, CTSettings,
 * Languages and a locale language String. get reads all four providers afresh on each call and
 * forwards them in that order. The static provideLoyalty serves both get and direct callers and
 * rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.Settings;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideLoyaltyFactory implements Factory {
    private final SessionDataModule module;
    private final Provider settingsProvider;
    private final Provider ctSettingsProvider;
    private final Provider languagesProvider;
    /**
     * Yields the locale language as a String. The cast in get lets null through unchanged, so any
     * null handling rests with the module.
     */
    private final Provider localeLanguageProvider;

    public SessionDataModule_ProvideLoyaltyFactory(SessionDataModule module, Provider settingsProvider, Provider ctSettingsProvider, Provider languagesProvider, Provider localeLanguageProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.ctSettingsProvider = ctSettingsProvider;
        this.languagesProvider = languagesProvider;
        this.localeLanguageProvider = localeLanguageProvider;
    }

    public static SessionDataModule_ProvideLoyaltyFactory create(SessionDataModule module, Provider settingsProvider, Provider ctSettingsProvider, Provider languagesProvider, Provider localeLanguageProvider) {
        return new SessionDataModule_ProvideLoyaltyFactory(module, settingsProvider, ctSettingsProvider, languagesProvider, localeLanguageProvider);
    }

    @Override
    public Loyalty get() {
        // Settings and CTSettings are separate types from separate providers, so swapping those
        // two bindings fails at the casts rather than silently mixing them up.
        return provideLoyalty(this.module, (Settings) this.settingsProvider.get(), (CTSettings) this.ctSettingsProvider.get(), (Languages) this.languagesProvider.get(), (String) this.localeLanguageProvider.get());
    }

    public static Loyalty provideLoyalty(SessionDataModule instance, Settings settings, CTSettings ctSettings, Languages languages, String localeLanguage) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoyalty(settings, ctSettings, languages, localeLanguage));
    }
}
