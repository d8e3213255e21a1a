/*
 * Shows up to two link labels with a divider between them and hides itself when neither link is
 * given; each tap passes the link's URL to the handler the caller supplies.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceLinksViewBinding
import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData

/**
 * The links under an insurance option: the policy document (primary) and a web page (secondary);
 * a link that is null is hidden.
 */
class InsuranceLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = CtInsuranceLinksViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        primary: InsuranceLinkData?,
        secondary: InsuranceLinkData?,
        onPrimaryClick: (String) -> Unit,
        onSecondaryClick: (String) -> Unit,
    ) {
        binding.primaryLinkText.isVisible = primary != null
        // A link without its own title falls back to a fixed string resource, and the text is set
        // even while the label is hidden.
        binding.primaryLinkText.text = primary?.title ?: context.getString(R.string.insurance_ipid_link)
        binding.primaryLinkText.setOnClickListener { primary?.let { onPrimaryClick(it.url) } }
        binding.secondaryLinkText.isVisible = secondary != null
        binding.secondaryLinkText.text = secondary?.title ?: context.getString(R.string.insurance_web_link)
        binding.secondaryLinkText.setOnClickListener { secondary?.let { onSecondaryClick(it.url) } }
        // The divider shows only when both links do, so a single link shows alone without it.
        binding.middleBorder.isVisible = primary != null && secondary != null
        // With neither link, the whole row is hidden.
        isVisible = primary != null || secondary != null
    }
}
