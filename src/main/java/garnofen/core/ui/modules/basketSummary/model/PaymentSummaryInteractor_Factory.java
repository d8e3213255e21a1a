/*
 * Supplies PaymentSummaryInteractor objects. On each get() it pulls a SessionData, a String and a
 * CTSettings from three stored providers and hands them to newInstance, which calls the
 * constructor. The static create and the constructor are interchangeable ways to build the
 * factory.
 */
package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentSummaryInteractor_Factory implements Factory<PaymentSummaryInteractor> {

    private final Provider sessionDataProvider;

    /**
     * Its value is cast to String in get(). A non-String value fails there with
     * ClassCastException, while null passes through to the interactor constructor unchecked.
     */
    private final Provider engineTypeProvider;

    private final Provider ctSettingsProvider;

    public PaymentSummaryInteractor_Factory(final Provider sessionDataProvider, final Provider engineTypeProvider, final Provider ctSettingsProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.engineTypeProvider = engineTypeProvider;
        this.ctSettingsProvider = ctSettingsProvider;
    }

    @Override
    public PaymentSummaryInteractor get() {
        return newInstance((SessionData) this.sessionDataProvider.get(), (String) this.engineTypeProvider.get(), (CTSettings) this.ctSettingsProvider.get());
    }

    public static PaymentSummaryInteractor_Factory create(final Provider sessionDataProvider, final Provider engineTypeProvider, final Provider ctSettingsProvider) {
        return new PaymentSummaryInteractor_Factory(sessionDataProvider, engineTypeProvider, ctSettingsProvider);
    }

    public static PaymentSummaryInteractor newInstance(final SessionData sessionData, final String engineType, final CTSettings ctSettings) {
        return new PaymentSummaryInteractor(sessionData, engineType, ctSettings);
    }
}
