/*
 * Creates the filters and add-extras presenters from dependencies the caller supplies. Each call
 * returns a new presenter, and the module keeps no state.
 */
package garnofen.core.di.providers

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import analytics.AnalyticsTracker

class PresenterModule {

    /**
     * FiltersPresenter's constructor takes languages before filters, the reverse of this method's
     * parameter order.
     */
    fun provideFiltersPresenterInterface(filters: Filters, languages: Languages
                                         , tagging: Tagging, filtersInteractor: FiltersInteractor
                                         , analyticsTracker: AnalyticsTracker
    ): FiltersPresenter = FiltersPresenter(languages, filters, tagging, filtersInteractor, analyticsTracker)

    fun provideAddExtrasPresenter(sessionData: SessionData,
                                  tagging: Tagging, extrasTrackEventUseCase: ExtrasTrackEventUseCase): AddExtrasPresenter =
            AddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase)
}
