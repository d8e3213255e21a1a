package garnofen.core.ui.modules.extras.submodule

import garnofen.core.data.scope.Extras
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.tagging.Tagging

import javax.inject.Inject

class AddExtrasPresenter @Inject constructor(
    private val sessionData: SessionData,
    private val tagging: Tagging,
    private val extrasTrackEventUseCase: ExtrasTrackEventUseCase
) {

    fun extras(): Extras = sessionData.extras()

    /**
     * The list is built even while the provider list is null or empty: the adapter reads the
     * current list, so extras posted later show on the next refresh.
     */
    fun init(addExtrasView: AddExtrasView) {
        // Increments report with the add schema and decrements with the remove schema.
        addExtrasView.setupList(extras(),
            tagging,
            { extrasTrackEventUseCase.trackAddRemoveEvent(it, "iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0") },
            { extrasTrackEventUseCase.trackAddRemoveEvent(it, "iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0") })
    }

    fun trackShowList() {
        extrasTrackEventUseCase.showListEvent()
    }
}
