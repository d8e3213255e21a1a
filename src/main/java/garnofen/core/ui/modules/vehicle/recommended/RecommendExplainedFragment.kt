/*
 * Shows a static explanation screen where the close button, the toolbar navigation icon and the
 * system back press all call closeFragment. The binding exists only between onCreateView and
 * onDestroyView, so view setup happens in onViewCreated, which runs inside that window.
 */
package garnofen.core.ui.modules.vehicle.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtRecommendedExplainedBinding
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

class RecommendExplainedFragment : Fragment() {

    private var _binding: CtRecommendedExplainedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtRecommendedExplainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment object itself
        // may still be kept, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeBtn.onClick { closeFragment() }
            ToolbarExt.navButton(toolbar, R.drawable.ct_close_black_24dp) { closeFragment() }
        }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
    }

    companion object {

        fun newInstance() = RecommendExplainedFragment()
    }
}
