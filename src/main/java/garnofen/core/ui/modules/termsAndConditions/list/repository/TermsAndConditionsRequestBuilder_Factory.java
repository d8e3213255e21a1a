/*
 * Creates a TermsAndConditionsRequestBuilder from five providers on each get. Each call fetches
 * session data, client id, locale language, engine and payment target in that order, then hands
 * them to newInstance, which calls the constructor.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAndConditionsRequestBuilder_Factory implements Factory<TermsAndConditionsRequestBuilder> {
    private final Provider<String> clientIdProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<String> paymentTargetProvider;
    private final Provider<SessionData> sessionDataProvider;

    /**
     * The three String providers arrive as client id (clientIdProvider), locale language (localeLanguageProvider)
     * and payment target (paymentTargetProvider), and only their position tells them apart.
     */
    public TermsAndConditionsRequestBuilder_Factory(Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider, Provider<String> localeLanguageProvider, Provider<Engine> engineProvider, Provider<String> paymentTargetProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.clientIdProvider = clientIdProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
        this.paymentTargetProvider = paymentTargetProvider;
    }

    /**
     * DaggerTermsAndConditionsComponent's call matches these positions one to one, and nothing but
     * the order keeps the String arguments apart.
     */
    public static TermsAndConditionsRequestBuilder_Factory create(Provider<SessionData> sessionDataProvider, Provider<String> clientIdProvider, Provider<String> localeLanguageProvider, Provider<Engine> engineProvider, Provider<String> paymentTargetProvider) {
        return new TermsAndConditionsRequestBuilder_Factory(sessionDataProvider, clientIdProvider, localeLanguageProvider, engineProvider, paymentTargetProvider);
    }

    @Override // javax.inject.Provider
    public TermsAndConditionsRequestBuilder get() {
        // A fresh value is fetched from every provider on each call. With the component's
        // providers, which call AppComponent on every get, a builder made later receives whatever
        // AppComponent returns at that moment.
        return newInstance(this.sessionDataProvider.get(), this.clientIdProvider.get(), this.localeLanguageProvider.get(), this.engineProvider.get(), this.paymentTargetProvider.get());
    }

    /**
     * Following get(), clientId is the client id, localeLanguage the locale language and paymentTarget the payment target.
     */
    public static TermsAndConditionsRequestBuilder newInstance(SessionData sessionData, String clientId, String localeLanguage, Engine engine, String paymentTarget) {
        return new TermsAndConditionsRequestBuilder(sessionData, clientId, localeLanguage, engine, paymentTarget);
    }
}
