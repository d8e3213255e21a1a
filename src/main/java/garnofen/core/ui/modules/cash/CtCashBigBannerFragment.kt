package garnofen.core.ui.modules.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtCashBigBannerBinding

/**
 * The big cash banner of the payment, confirmation and manage-booking screens: the title with the
 * cash amount in place of its `${x}`, and the description. Hidden when the data says so.
 */
class CtCashBigBannerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CtCashBigBannerBinding.inflate(inflater, container, false)
        val data = requireArguments().getParcelable<CashBannerData>(CASH_BANNER_DATA)
        binding.root.isVisible = data?.showBanner == true
        data?.let {
            val amount = UnitsConverter.doubleToMoney(it.discountAmount, it.currency)
            binding.cashWidgetConfirmationText1.text = it.title.replace("\${x}", amount)
            binding.cashWidgetConfirmationText2.text = it.description.replace("\${x}", amount)
        }
        return binding.root
    }

    companion object {
        private const val CASH_BANNER_DATA = "cash_banner_data"

        fun newInstance(data: CashBannerData) = CtCashBigBannerFragment().apply {
            arguments = Bundle().apply { putParcelable(CASH_BANNER_DATA, data) }
        }
    }
}
