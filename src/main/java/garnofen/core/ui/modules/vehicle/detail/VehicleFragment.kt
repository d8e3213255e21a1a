/*
 * Shows the chosen car's details. Dagger builds the screen's dependencies in onAttach, so the
 * presenter and helpers are injected before any view callback runs. onViewCreated tracks the
 * screen and ties the toolbar and system back to closeFragment. It then fills the car row,
 * features and supplier ratings from the presenter and adds the extras and basket child fragments
 * on first creation only. The continue button records the step through the presenter and then
 * opens the insurance options. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.databinding.CtVehicleMainBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.vehicle.detail.di.DaggerVehicleDetailsComponent
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesAdapter
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.tagging.Tagging

/**
 * The chosen car's details: its row, features and supplier ratings, the add-extras strip and the
 * basket, and the step on to the insurance options.
 */
class VehicleFragment : Fragment() {

    /**
     * This field and the other lateinit fields are set by inject in onAttach. Reading one before
     * that throws.
     */
    lateinit var presenter: VehiclePresenter

    lateinit var lang: Languages

    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    lateinit var tagging: Tagging

    lateinit var flowType: String

    private var _binding: CtVehicleMainBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so injection here makes the presenter and helpers
        // available to every view callback.
        DaggerVehicleDetailsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtVehicleMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsScreenViewHelper.trackScreenView("vehicle details")
        binding.vehicleDetailsToolbar.navButton { closeFragment() }
        // System back closes the screen the same way as the toolbar button.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        bindCar()
        // The FragmentManager restores child fragments after recreation. Adding them only when
        // there is no saved state keeps exactly one of each.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.vehicle_extras_view, AddExtrasFragment())
                .replace(R.id.vehicle_basket_view, BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW))
                .commit()
        }
        // presenter.onContinue only sends the tracking events, and the navigation to the insurance
        // options happens here after it.
        binding.vehicleCTA.onClick {
            presenter.onContinue()
            navigate(InsuranceOptionsFragment.newInstance())
        }
    }

    private fun bindCar() = with(binding.mainContentVehicle) {
        // With no chosen car the presenter returns null and the row keeps its layout defaults.
        // Features and ratings are still bound below.
        presenter.carBlockData(requireContext())?.let { car ->
            carBlockContent.vehicleTitle.text = car.vehicleTitle
            carBlockContent.vehicleSubtitle.text = car.vehicleSubtitle
            carBlockContent.gtVehicleImage.load(car.vehicleImage)
            carBlockContent.priceTitle.text = car.priceTitle
            carBlockContent.priceSubtitle.text = car.priceSubtitle
            carBlockContent.supplierRatingView.bind(car.supplierLogo, car.supplierRating)
            carBlockContent.specialOfferChip.text = car.specialOffer
            // The offer wrapper is shown only when the offer text is not blank.
            carBlockContent.specialOfferWrapper.isVisible = !car.specialOffer.isNullOrBlank()
            // Blank texts, such as an empty fuel policy, are dropped, so the details view gets
            // only lines that have content.
            vehicleDetailsView.bind(listOf(car.seatsText, car.transmissionText, car.fuelPolicyText, car.pickupType).filter { it.isNotBlank() })
        }
        carFeaturesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        carFeaturesRecyclerView.adapter = VehicleFeaturesAdapter(presenter.features(), lang)
        val ratings = presenter.ratings()
        // The supplier section is hidden when there are no ratings and bound with them otherwise.
        vehicleSupplierView.isVisible = ratings != null
        ratings?.let { vehicleSupplierView.bind(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and keeping the
        // binding would hold on to the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance() = VehicleFragment()
    }
}
