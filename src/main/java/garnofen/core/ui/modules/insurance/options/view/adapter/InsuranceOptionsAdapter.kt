/*
 * Shows one row per insurance provider. Every holder this adapter creates shares the same
 * callbacks object, and each bind turns the provider at that position into display data through
 * build().
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.viewholder.InsuranceOptionsViewHolder

class InsuranceOptionsAdapter(
    private val options: List<InsuranceProvider>
) : RecyclerView.Adapter<InsuranceOptionsViewHolder>() {

    /**
     * Each holder keeps the callbacks it was given when it was created, so a replacement assigned
     * after holders exist reaches only holders created later.
     */
    var insuranceItemCallbacks: InsuranceItemCallbacks = InsuranceItemCallbacks()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceOptionsViewHolder {
        val context = parent.context
        return InsuranceOptionsViewHolder(InsuranceOptionsItemView(context), insuranceItemCallbacks)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: InsuranceOptionsViewHolder, position: Int) {
        val option = options[position]
        // build() runs again on every bind, including when a recycled row scrolls back into view,
        // rather than once per provider.
        holder.bind(option.build())
    }
}
