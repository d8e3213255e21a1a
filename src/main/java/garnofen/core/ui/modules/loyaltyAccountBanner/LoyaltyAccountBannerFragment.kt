/*
 * Displays a loyalty banner with a greeting plus the user's name, and a mileage line made of the
 * balance and unit. newInstance stores the three strings in the arguments Bundle, and
 * onViewCreated reads them back to fill the two text views. The binding exists only between
 * onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.loyaltyAccountBanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyBannerBinding

/**
 * Loyalty Account status banner Fragment.
 * Show the user greetings and Loyalty account status.
 *
 * use method newInstance and pass user name and miles as param.
 */
class LoyaltyAccountBannerFragment : Fragment() {

    private var _binding: CtLoyaltyBannerBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtLoyaltyBannerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the Fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value falls back to "" both when the key is absent and when there are no arguments,
        // so a bare constructor still renders.
        val userName = arguments?.getString(USER_NAME, "") ?: ""
        val mileageBalance = arguments?.getString(MILEAGE_BALANCE, "") ?: ""
        val mileageUnit = arguments?.getString(MILEAGE_UNIT, "") ?: ""

        // For example, "1200" and "miles" give "1200 miles"; with no arguments the result is a
        // single space.
        val loyaltyDetailLabel = String.format("%s %s", mileageBalance, mileageUnit)
        val greetingLabel = String.format("%s %s", getString(R.string.Loyalty_Banner_Greeting), userName)

        binding.loyaltyGreeting.text = greetingLabel
        binding.loyaltyAccountDetails.text = loyaltyDetailLabel
    }

    companion object {
        const val USER_NAME = "user_name"
        const val MILEAGE_BALANCE = "mileage_balance"
        const val MILEAGE_UNIT = "mileage_unit"

        /**
         * The userSurname value is stored under USER_NAME, and that is the name the greeting
         * shows.
         */
        fun newInstance(userSurname: String, mileageBalance: String, mileageUnit: String) = LoyaltyAccountBannerFragment().apply {
            arguments = Bundle().apply {
                putString(USER_NAME, userSurname)
                putString(MILEAGE_BALANCE, mileageBalance)
                putString(MILEAGE_UNIT, mileageUnit)
            }
        }
    }
}
