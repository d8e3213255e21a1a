/*
 * Shows each settings menu entry as a clickable row whose label comes from Languages through the
 * entry's display key. Corner styling depends on the row's position. A click stores the resolved
 * label as the entry's screen title and passes the entry to onURLClick.
 */
package garnofen.core.ui.modules.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtSettingsHelpUrlsViewBinding
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.applyOrRemoveRoundCorners

class SettingsURLAdapter(private val settingsMenuData: List<SettingsURLData>, private val languages: Languages) :
    RecyclerView.Adapter<SettingsURLAdapter.SettingsURLViewHolder>() {

    /**
     * Null until the fragment sets it; clicks do nothing while it is null.
     */
    var onURLClick: ((SettingsURLData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SettingsURLViewHolder(CtSettingsHelpUrlsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SettingsURLViewHolder, position: Int) {
        // With 3 items, row 0 keeps the header corners, row 1 has its corners removed and row 2
        // gets the bottom corners. A single item counts as both first and last, so it gets the
        // bottom background.
        holder.bind(settingsMenuData[position], position != 0 && position != settingsMenuData.size - 1, position == settingsMenuData.size - 1)
    }

    override fun getItemCount() = settingsMenuData.size

    private fun getBackgroundImage(bottomCorner: Boolean) =
        if (bottomCorner) R.drawable.ct_rounded_bottom_background else R.drawable.ct_rounded_header_background

    inner class SettingsURLViewHolder(private val binding: CtSettingsHelpUrlsViewBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(settingsURLData: SettingsURLData, removeCorners: Boolean, isBottomCorner: Boolean) {
            // Throws if no string is found for the key.
            languages.getDynamicOrLocalString(itemView.context, settingsURLData.displayNameKey)!!.let { name ->
                applyOrRemoveRoundCorners(binding, removeCorners, getBackgroundImage(isBottomCorner), false)

                binding.helpUrl.text = name
                binding.helpUrl.setOnClickListener {
                    // Writes the label into the list item itself, so the listener receives it in
                    // screenTitle.
                    onURLClick?.invoke(settingsURLData.apply {
                        screenTitle = name
                    })
                }
            }
        }
    }
}
