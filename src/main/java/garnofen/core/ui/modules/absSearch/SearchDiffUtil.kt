/*
 * Treats two items as the same and unchanged only when they are equal by equals.
 */
package garnofen.core.ui.modules.absSearch

import androidx.recyclerview.widget.DiffUtil

internal class SearchDiffUtil<T: Any> : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
