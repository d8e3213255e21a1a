/*
 * Supplies the add-extras screen's dependencies from the fragment it was created with: a context
 * and a presenter built from session, tagging and event tracking.
 */
package garnofen.core.ui.modules.extras.submodule.di

import android.content.Context
import androidx.fragment.app.Fragment
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import garnofen.core.utils.tagging.Tagging

/**
 * Provides the extras screen's context and presenter.
 */
class AddExtrasModule(private val fragment: Fragment) {

    /**
     * requireContext throws unless the fragment is attached, so this may only be called after
     * attachment.
     */
    fun provideContext(): Context = fragment.requireContext()

    fun provideAddExtrasPresenter(
        sessionData: SessionData,
        tagging: Tagging,
        extrasTrackEventUseCase: ExtrasTrackEventUseCase
    ): AddExtrasPresenter = AddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase)
}
