package garnofen.core.ui.modules.countrysearch.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.local.Country
import garnofen.core.databinding.CtSearchCountryItemBinding

/**
 * The picker's country rows (name, and "+code" when picking a phone prefix), filtered by the
 * typed text.
 */
class CountrySearchAdapter(
    private val countries: List<Country>,
    private val hasPhoneCode: Boolean,
    private val onClick: (Country) -> Unit
) : RecyclerView.Adapter<CountrySearchAdapter.CountryViewHolder>() {

    private var shown: List<Country> = countries

    /**
     * Keeps the countries whose name, ISO code or (for prefixes) phone code contains the text,
     * ignoring case; a blank text shows them all.
     */
    fun filterCountries(text: String) {
        val query = text.trim()
        shown = if (query.isEmpty()) countries else countries.filter {
            it.name.contains(query, ignoreCase = true) || it.iso.equals(query, ignoreCase = true) ||
                (hasPhoneCode && it.phoneCode.contains(query.removePrefix("+")))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(
        CtSearchCountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) = holder.bind(shown[position])

    inner class CountryViewHolder(private val binding: CtSearchCountryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(country: Country) {
            binding.countryName.text = country.name
            binding.countryCode.text = if (hasPhoneCode) "+${country.phoneCode}" else ""
            binding.root.setOnClickListener { onClick(country) }
        }
    }
}
