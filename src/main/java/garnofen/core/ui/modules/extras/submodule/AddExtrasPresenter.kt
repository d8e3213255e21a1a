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
     * The list is built only if the provider list is non-empty at this moment. When it is null or
     * empty, no adapter exists, and later refreshes do nothing.
     */
    fun init(addExtrasView: AddExtrasView) {
        if (extras().providerLiveData.value?.isNotEmpty() == true) {
            // Increments report with the add schema and decrements with the remove schema.
            addExtrasView.setupList(extras(),
                tagging,
                { extrasTrackEventUseCase.trackAddRemoveEvent(it, "iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0") },
                { extrasTrackEventUseCase.trackAddRemoveEvent(it, "iglu:com.garnofen.ctiglu/remove_from_cart/jsonschema/1-0-0") })
        }
    }

    fun trackShowList() {
        extrasTrackEventUseCase.showListEvent()
    }
}
