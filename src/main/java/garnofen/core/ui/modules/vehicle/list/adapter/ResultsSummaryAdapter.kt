/*
 * Shows one header row with the car count and the active sort, or no row while the count is zero
 * or below. updateSummary replaces the summary and redraws, and the holder reads that adapter-wide
 * summary at bind time instead of per position. A click on the row calls onOmniBusClick only when
 * the info icon is showing.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtVehicleCountSortSummaryBinding
import garnofen.core.ui.modules.vehicle.list.model.ResultSummaryUIData
import garnofen.core.utils.Languages
import garnofen.core.utils.escapeHtmlTagsAndReplace

class ResultsSummaryAdapter(
    private val languages: Languages,
    private val onOmniBusClick: () -> Unit
) : RecyclerView.Adapter<ResultsSummaryAdapter.ResultsSummaryViewHolder>() {

    /**
     * Starts with a count of 0, so the adapter shows nothing until updateSummary supplies a
     * positive count.
     */
    private var summaryItem: ResultSummaryUIData =
        ResultSummaryUIData("RECOMMENDED", 0, false)

    inner class ResultsSummaryViewHolder(
        private val binding: CtVehicleCountSortSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.run {
                val resultsSummaryTitle = R.string.results_summary_title

                // The icon, and the click action tied to it, need both the flag and the
                // recommended sort; with sort PRICE the flag is ignored.
                val showIcon =
                    (summaryItem.showInfoIcon && summaryItem.sortType == "RECOMMENDED")

                // Any sort type other than PRICE is labelled as recommended.
                val sortType =
                    if (summaryItem.sortType == "PRICE") languages.get(R.string.rental_sort_price)
                    else languages.get(R.string.rental_sort_recommended)

                // The count and sort label fill the title resource, with the bold tag pair passed
                // alongside; the result is parsed as HTML and trimmed before display.
                val formattedSummary = root.context.resources.escapeHtmlTagsAndReplace(
                    resultsSummaryTitle,
                    summaryItem.quantityCars.toString(),
                    arrayOf("<b>", "</b>"),
                    sortType
                )

                this.txtSummaryText.text =
                    HtmlCompat.fromHtml(formattedSummary, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

                this.imgSummaryIcon.visibility = if (!showIcon) View.GONE else View.VISIBLE

                this.resultSummary.setOnClickListener {
                    if (showIcon)
                        onOmniBusClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsSummaryViewHolder {
        return ResultsSummaryViewHolder(
            CtVehicleCountSortSummaryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ResultsSummaryViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = if (summaryItem.quantityCars <= 0) 0 else 1

    @SuppressLint("NotifyDataSetChanged")
    fun updateSummary(summaryItem: ResultSummaryUIData) {
        this.summaryItem = summaryItem
        notifyDataSetChanged()
    }
}
