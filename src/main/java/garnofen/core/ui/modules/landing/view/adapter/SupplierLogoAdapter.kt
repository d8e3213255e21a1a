/*
 * Shows one image row per logo address given to updateUI, and each row loads its address through
 * the shared load helper. updateUI replaces the whole list and rebinds every row, so an empty list
 * empties the strip.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingSupplierLogosViewBinding
import garnofen.core.ui.helpers.load

/**
 * The supplier logos strip of the landing screen, one logo address per row.
 */
internal class SupplierLogoAdapter : RecyclerView.Adapter<SupplierLogoAdapter.SupplierLogoViewHolder>() {

    /**
     * Empty until updateUI is called; row order follows the order of the list the caller passes.
     */
    private var logos: List<String> = emptyList()

    override fun getItemCount(): Int = logos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SupplierLogoViewHolder(CtLandingSupplierLogosViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SupplierLogoViewHolder, position: Int) = holder.bind(logos[position])

    @SuppressLint("NotifyDataSetChanged")
    fun updateUI(logos: List<String>) {
        this.logos = logos
        notifyDataSetChanged()
    }

    class SupplierLogoViewHolder(private val binding: CtLandingSupplierLogosViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(logoUrl: String) = binding.imgLandingSupplierLogo.load(binding.root.context, logoUrl)
    }
}
