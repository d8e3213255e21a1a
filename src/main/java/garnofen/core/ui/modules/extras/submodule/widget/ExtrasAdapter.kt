/*
 * A RecyclerView adapter that renders each extra from the shared Extras provider as a card with
 * icon, description, price, free label and quantity counter. It keeps no list of its own: count
 * and items are read from the provider LiveData's current value at each call, so the host must
 * call notifyDataSetChanged when it emits. Counter presses update the shown count and icon tint
 * locally, pass the extra to the increment or decrement function, then call notifyDataChanged on
 * the Extras.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging

import java.util.Locale

class ExtrasAdapter internal constructor(
    internal val extras: Extras,
    private val tagging: Tagging,
    internal val onIncrementClickEvent: (Extra) -> Unit,
    internal val onDecrementClickEvent: (Extra) -> Unit
) : RecyclerView.Adapter<ExtrasAdapter.ExtrasViewHolder>() {

    companion object {
        val TAG: String = ExtrasAdapter::class.java.simpleName
    }

    override fun onBindViewHolder(viewHolder: ExtrasViewHolder, position: Int) {
        // A null provider value skips binding, leaving the recycled view with what it showed
        // before.
        val extra = extras.providerLiveData.value?.get(position)
        extra?.let { viewHolder.bindView(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtrasViewHolder =
        ExtrasViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ct_extras_item,
                parent, false
            )
        )

    /**
     * Zero while the provider has no value, so no rows are bound.
     */
    override fun getItemCount(): Int = extras.providerLiveData.value?.size ?: 0

    /**
     * Inner so bound views can reach the adapter's tagging, callbacks and Extras.
     */
    inner class ExtrasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(extra: Extra) {
            with(itemView) {
                with(findViewById<ImageView>(R.id.extra_card_icon)) {
                    // Icon drawable name is derived from the extra's code
                    val iconFileName = extra.code.replace(".", "_").lowercase(Locale.ROOT)
                    // For example, code "Foo.Bar" gives the drawable name "ct_extras_foo_bar".
                    setImageResource(Languages.getDrawableId(context, "ct_extras_$iconFileName"))
                }
                findViewById<TextView>(R.id.extra_heading).text = extra.description
                findViewById<TextView>(R.id.extra_subhead).text = extra.formattedPrice
                with(findViewById<ImageView>(R.id.extra_card_icon)) {
                    // Both branches are needed because holders are recycled: a tint left by an
                    // earlier extra with quantity above zero must be cleared.
                    if (extra.quantity > 0) {
                        setColorFilter(ThemeUtil.getSecondaryActionColor(itemView.context))
                    } else {
                        colorFilter = null
                    }
                }
                // A new callback is built on each bind, so it captures the extra currently shown
                // in this row.
                findViewById<ExtrasIncrementDecrementView>(R.id.incrementDecrementView).bindView(
                    extra, this@ExtrasAdapter.tagging, extrasIncrementDecrementViewCallback(
                        this,
                        extra
                    )
                )
                bindFreeExtrasLabel(extra)
            }
        }

        private fun bindFreeExtrasLabel(extra: Extra) = with(itemView) {
            with(findViewById<TextView>(R.id.freeExtrasCounterTv)) {
                // Hiding with GONE in the other branch keeps a recycled row from showing another
                // extra's label.
                if (extra.isIncludedInRate) {
                    // Any literal ${x} in the string is replaced by 1, so the free count shown is
                    // always one.
                    val freeLabel = context.getString(R.string.Extras_X_Free).replace("\${x}", "1")
                    // Extras that can only be taken once show "included" instead of a free count
                    text = if (ExtrasEquipmentTypeMapper.maxValue(extra.code) == 1) {
                        context.getString(R.string.Extras_Included)
                    } else {
                        freeLabel
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        private fun extrasIncrementDecrementViewCallback(
            itemView: View,
            extra: Extra
        ): ExtrasIncrementDecrementViewCallback {
            // Named here because inside the anonymous object below, this refers to the callback
            // itself.
            val adapter = this@ExtrasAdapter
            // Looked up once per bind and shared by both handlers for tinting.
            val v = itemView.findViewById<ImageView>(R.id.extra_card_icon)
            return object : ExtrasIncrementDecrementViewCallback {

                // Updates the shown count by parsing countTv, for example "2" becomes "3". It
                // then tints the icon and reports. The text must parse as an integer.
                override fun onIncrement() {
                    val amount = itemView.findViewById<TextView>(R.id.countTv)
                    amount.text = (amount.text.toString().toInt() + 1).toString()
                    v.setColorFilter(ThemeUtil.getSecondaryActionColor(itemView.context))
                    adapter.onIncrementClickEvent.invoke(extra)
                    // The counter changed the extra's quantity; the basket follows the extras.
                    adapter.extras.notifyDataChanged()
                }

                // Mirrors onIncrement: for example "1" becomes "0", and reaching zero clears the
                // icon tint before the decrement is reported and the Extras are notified. The text
                // must parse as an integer.
                override fun onDecrement() {
                    val amount = itemView.findViewById<TextView>(R.id.countTv)
                    amount.text = (amount.text.toString().toInt() - 1).toString()
                    if (amount.text.toString().toInt() == 0) {
                        v.colorFilter = null
                    }
                    adapter.onDecrementClickEvent.invoke(extra)
                    adapter.extras.notifyDataChanged()
                }
            }
        }
    }
}
