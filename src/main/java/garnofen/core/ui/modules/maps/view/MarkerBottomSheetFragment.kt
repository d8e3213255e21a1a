/*
 * Shows a bottom sheet describing one map marker: its title, address, 24-hour flag, rating and
 * list of chargers. Callers build it through newInstance, which stores the MarkerUIData as a
 * parcelable argument. onViewCreated reads that argument back and hands it to setUpView, which
 * delegates the rating and the charger list to their own methods. The view binding exists only
 * between onCreateView and onDestroyView, so every setup method must run inside that window.
 */
package garnofen.core.ui.modules.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.databinding.CtMarkerBottomSheetDialogBinding
import garnofen.core.ui.modules.maps.model.MarkerUIData
import garnofen.core.utils.extensions.formatToOneDecimal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class MarkerBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val MARKER_DATA = "marker_data"

        /**
         * Passing data through arguments rather than a constructor lets the framework recreate the
         * fragment with the same marker after a configuration change.
         */
        fun newInstance(markerData: MarkerUIData): MarkerBottomSheetFragment {
            val args = Bundle().apply {
                putParcelable(MARKER_DATA, markerData)
            }
            return MarkerBottomSheetFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: CtMarkerBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtMarkerBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view hierarchy while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads back the object stored by newInstance. The cast fails if the fragment was created
        // without that argument.
        val markerData = arguments?.getParcelable<MarkerUIData>(MARKER_DATA) as MarkerUIData
        setUpView(markerData)
    }

    private fun setUpView(markerData: MarkerUIData) {
        with(binding) {
            txtMarkerTitle.text = markerData.title
            // The address view is made visible only when an address exists.
            markerData.address?.let {
                txtAddress.text = it
                txtAddress.visibility = View.VISIBLE
            }
            // Shown only when opening details exist and explicitly report 24-hour opening. Null
            // details hide it.
            txt24Hours.visibility = if (markerData.openingHoursDetails?.isOpen24Hours == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setUpRating(markerData)
            setUpChargersView(markerData)
        }
    }

    private fun setUpRating(markerData: MarkerUIData) {
        with(binding) {
            // The bar gets the rating rounded to a whole number, while the text keeps one decimal.
            // For example, 3.6 gives 4 stars next to the one-decimal text, while 0.4 rounds to 0
            // stars and hides the whole rating block.
            val rating = markerData.overallRating?.roundToInt()?.toFloat() ?: 0F
            val ratingText = markerData.overallRating?.formatToOneDecimal()

            if (rating == 0F || ratingText == null) {
                containerRatingBar.visibility = View.GONE
            } else {
                // The count is wrapped in parentheses, so 12 becomes "(12)".
                val userRatingCount = "(${markerData.numberOfUserRatings})"

                ratingBar.rating = rating
                txtRating.text = ratingText
                txtUserRatingCount.text = userRatingCount
                containerRatingBar.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpChargersView(markerData: MarkerUIData) {
        with(binding.rcvChargers) {
            // With null chargers the list gets no layout manager or adapter and shows nothing. A
            // non-null list goes to ChargerAdapter, which adds its own header row.
            markerData.chargers?.let { chargers ->
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@MarkerBottomSheetFragment.context)
                adapter = ChargerAdapter(chargers)
            }
        }
    }
}
