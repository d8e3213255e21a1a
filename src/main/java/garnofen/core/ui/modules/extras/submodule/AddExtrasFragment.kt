/*
 * Hosts the add-extras strip inside a parent fragment. On attach it injects its presenter through
 * a component built from AddExtrasModule and the app component, which must happen before
 * onViewCreated reads the lateinit presenter. The presenter fills a self-inflating AddExtrasView,
 * and the fragment refreshes that view whenever the extras provider LiveData emits. The view-all
 * button records an event and pushes the full list onto the parent's own fragment manager.
 */
package garnofen.core.ui.modules.extras.submodule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.extras.submodule.di.AddExtrasModule
import garnofen.core.ui.modules.extras.submodule.di.DaggerAddExtrasComponent
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.extensions.appComponentForChild
import garnofen.core.utils.extensions.navigate

import javax.inject.Inject

class AddExtrasFragment : Fragment(R.layout.ct_extras_main) {

    @Inject
    lateinit var addExtrasPresenter: AddExtrasPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerAddExtrasComponent.builder()
            .addExtrasModule(AddExtrasModule(this))
            .appComponent(appComponentForChild())
            .build()
            .inject(this)
    }

    /**
     * Only when a parent exists and is being removed or detached does this load ct_exit_to_right,
     * ignoring enter and nextAnim; otherwise the default animation applies.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when (val parent = parentFragment) {
            null -> super.onCreateAnimation(transit, enter, nextAnim)
            else -> when (parent.isDetached || parent.isRemoving) {
                true -> AnimationUtils.loadAnimation(context, R.anim.ct_exit_to_right)
                false -> super.onCreateAnimation(transit, enter, nextAnim)
            }
        }
    }

    /**
     * Overriding this means the layout passed to the Fragment constructor is not inflated here;
     * AddExtrasView inflates its own binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return AddExtrasView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addExtrasPresenter.init(view as AddExtrasView)
        view.findViewById<Button>(R.id.extras_view_all).setOnClickListener {
            addExtrasPresenter.trackShowList()
            // With no parent fragment the safe calls skip navigation, so the click only records
            // the event.
            parentFragment?.parentFragmentManager?.navigate(
                ExtrasListFragment.newInstance(), R.anim.ct_slide_in_up,
                R.anim.ct_slide_out_down
            )
        }

        // Bound to viewLifecycleOwner so updates stop with the view; init ran above, so the
        // adapter already exists.
        addExtrasPresenter.extras().providerLiveData.observe(viewLifecycleOwner) {
            (view as AddExtrasView).onAdapterDataSetChanges()
        }
    }
}
