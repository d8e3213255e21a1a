/*
 * Always shows one row, whose layout is fixed by the display type given at construction.
 * getItemViewType returns that type's ordinal, and onCreateViewHolder picks the binding from the
 * same display type. Both holders fill their texts from fixed string keys through languages.
 * updateUIBasedOnRecentSearch stores removeTopCorners and rebinds row 0, and onBindViewHolder then
 * reapplies the background, while each holder reapplies the divider from that flag.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.databinding.CtUspItemViewBinding
import garnofen.core.utils.Languages
import garnofen.external.type.CTUSPDisplayType

/**
 * The built-in USP block (one row), in the host's display style: each point with its own title and
 * text, or as check-marked lines. With recent searches above, it joins them (no top corners, a
 * divider).
 */
internal class USPAdapter(
    private val uspDisplayType: CTUSPDisplayType,
    private val languages: Languages
) : CTUspAdapter() {

    /**
     * False at first, which gives rounded top corners and a hidden divider until recent searches
     * are reported above.
     */
    private var removeTopCorners = false

    override fun getItemCount(): Int = 1

    /**
     * With one display type per adapter, only one view type ever occurs.
     */
    override fun getItemViewType(position: Int): Int = uspDisplayType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every display type; a new CTUSPDisplayType value needs its own holder
        // branch here.
        return when (uspDisplayType) {
            CTUSPDisplayType.DEFAULT -> DefaultViewHolder(CtUspItemViewBinding.inflate(inflater, parent, false))
            CTUSPDisplayType.CHECK_STYLE -> CheckStyleViewHolder(CtUspCheckStyleItemViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A resource of 0 clears the background and so removes the rounded top. It is set on every
        // bind so that a later flag change takes effect.
        holder.itemView.setBackgroundResource(if (removeTopCorners) 0 else R.drawable.ct_rounded_header_background)
        when (holder) {
            is DefaultViewHolder -> holder.bind()
            is CheckStyleViewHolder -> holder.bind()
        }
    }

    /**
     * Example: true removes the rounded background and shows the divider; the single row is
     * rebound through notifyItemChanged(0).
     */
    override fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean) {
        this.removeTopCorners = removeTopCorners
        notifyItemChanged(0)
    }

    /**
     * The divider shows exactly when the top corners are removed.
     */
    private fun dividerVisibility() = if (removeTopCorners) View.VISIBLE else View.GONE

    inner class DefaultViewHolder(private val binding: CtUspItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The default style shows the block title and four points, each with a title and a
         * description.
         */
        fun bind() = with(binding) {
            title.text = languages[R.string.landing_static_usp_title]
            titleTv.text = languages[R.string.landing_static_usp_free_cancellation_title]
            descriptionTv.text = languages[R.string.landing_static_usp_free_cancellation_description]
            chargesTitleTv.text = languages[R.string.landing_static_usp_charges_title]
            chargesDescriptionTv.text = languages[R.string.landing_static_usp_charges_description]
            cleanTitleTv.text = languages[R.string.landing_static_usp_clean_title]
            cleanDescriptionTv.text = languages[R.string.landing_static_usp_clean_description]
            supportTv.text = languages[R.string.landing_static_usp_support_title]
            supportDescriptionTv.text = languages[R.string.landing_static_usp_support_description]
            landingUspDivider.visibility = dividerVisibility()
        }
    }

    inner class CheckStyleViewHolder(private val binding: CtUspCheckStyleItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The check style shows only the four point titles, one per line, under the block title.
         */
        fun bind() = with(binding) {
            title.text = languages[R.string.landing_static_usp_title]
            description1.text = languages[R.string.landing_static_usp_free_cancellation_title]
            description2.text = languages[R.string.landing_static_usp_charges_title]
            description3.text = languages[R.string.landing_static_usp_clean_title]
            description4.text = languages[R.string.landing_static_usp_support_title]
            landingUspDivider.visibility = dividerVisibility()
        }
    }
}
