package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new request builder. It uses the session data, client id, locale language,
 * engine and payment target that the providers return at that moment.
 */
public final class TermsAndConditionsRequestBuilder_Factory implements Factory<TermsAndConditionsRequestBuilder> {
    private final Provider<String> clientIdProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<String> paymentTargetProvider;
    private final Provider<SessionData> sessionDataProvider;

    /**
     * The three String providers arrive as client id (provider2), locale language (provider3) and
     * payment target (provider5), and only their position tells them apart.
     */
    public TermsAndConditionsRequestBuilder_Factory(Provider<SessionData> provider, Provider<String> provider2, Provider<String> provider3, Provider<Engine> provider4, Provider<String> provider5) {
        this.sessionDataProvider = provider;
        this.clientIdProvider = provider2;
        this.localeLanguageProvider = provider3;
        this.engineProvider = provider4;
        this.paymentTargetProvider = provider5;
    }

    public static TermsAndConditionsRequestBuilder_Factory create(Provider<SessionData> provider, Provider<String> provider2, Provider<String> provider3, Provider<Engine> provider4, Provider<String> provider5) {
        return new TermsAndConditionsRequestBuilder_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override // inject.Provider
    public TermsAndConditionsRequestBuilder get() {
        return newInstance(this.sessionDataProvider.get(), this.clientIdProvider.get(), this.localeLanguageProvider.get(), this.engineProvider.get(), this.paymentTargetProvider.get());
    }

    /**
     * Following get(), str is the client id, str2 the locale language and str3 the payment target.
     */
    public static TermsAndConditionsRequestBuilder newInstance(SessionData sessionData, String str, String str2, Engine engine, String str3) {
        return new TermsAndConditionsRequestBuilder(sessionData, str, str2, engine, str3);
    }
}
