/*
 * Shows one mosaic row of three tiles, but only while exactly three MosaicTiles are held;
 * otherwise the adapter has no rows. Texts come from Languages by fixed resource ids, while images
 * and tap targets come from the tiles matched by position "1", "2" and "3". A tap fills "{lang}"
 * in the tile's tapUrl with the locale language given at construction and passes the CTA text and
 * that URL to onCardCTAClick.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.pojo.MosaicTiles
import garnofen.core.databinding.CtLandingMosaicBinding
import garnofen.core.ui.helpers.load
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.withUnderline

internal class LandingMosaicAdapter(localeLanguage: String, private val languages: Languages) : RecyclerView.Adapter<LandingMosaicAdapter.LandingMosaicViewHolder>() {

    var onCardCTAClick: ((titleToBeTracked: String, uspUrl: String) -> Unit)? = null

    /**
     * Used by replacePlaceholders on tap URLs.
     */
    private val languagePlaceHolder = mapOf(
        Pair("{lang}", localeLanguage)
    )

    private var data = listOf<MosaicTiles>()

    override fun onBindViewHolder(holder: LandingMosaicViewHolder, position: Int) {
        holder.bind(languages)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingMosaicViewHolder {
        val binding = CtLandingMosaicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LandingMosaicViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Only the count is checked: three tiles with a missing or repeated position still give a
        // row, and bind's first() calls then throw NoSuchElementException.
        return if (data.size == 3) {
            1
        } else {
            0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<MosaicTiles>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class LandingMosaicViewHolder(private val binding: CtLandingMosaicBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onMosaicClick(title: String, tile: MosaicTiles) {
            // Taps on a tile without tapUrl are ignored.
            tile.tapUrl ?: return
            onCardCTAClick?.invoke(title, tile.tapUrl.replacePlaceholders(languagePlaceHolder))
        }

        fun bind(languages: Languages) {
            with(binding) {
                val context = root.context
                val header = languages[R.string.landing_mosaic_title]

                val tile1 = data.first { it.position == LARGE_CARD }
                val tile2 = data.first { it.position == SMALL_CARD_1 }
                val tile3 = data.first { it.position == SMALL_CARD_2 }

                txtMosaicHeader.apply {
                    text = header
                    // An empty or blank header string hides the header view.
                    visibility = if (header.isNotBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                txtMosaicTitle1.text = languages[R.string.landing_mosaic_tile1_title]
                txtMosaicBody1.text = languages[R.string.landing_mosaic_tile1_body]

                // A null imageUrl skips loading, so the view keeps whatever it already shows.
                tile1.imageUrl?.let {
                    imgMosaic1.load(context, it)
                }
                tile2.imageUrl?.let {
                    imgMosaic2.load(context, it)
                }
                tile3.imageUrl?.let {
                    imgMosaic3.load(context, it)
                }

                val cta1Text = languages[R.string.landing_mosaic_tile1_ctaText]
                btnMosaicCta1.text = cta1Text
                // The large tile reacts the same way to taps on the card and on its button.
                crdLeft.setOnClickListener {
                    onMosaicClick(cta1Text, tile1)
                }
                btnMosaicCta1.setOnClickListener {
                    onMosaicClick(cta1Text, tile1)
                }

                val cta2Text = languages[R.string.landing_mosaic_tile2_ctaText]
                // Only the displayed text is underlined; tracking gets the plain string.
                btnMosaicCta2.text = cta2Text.withUnderline()
                crdTopRight.setOnClickListener {
                    onMosaicClick(cta2Text, tile2)
                }

                val cta3Text = languages[R.string.landing_mosaic_tile3_ctaText]
                btnMosaicCta3.text = cta3Text.withUnderline()
                crdBottomRight.setOnClickListener {
                    onMosaicClick(cta3Text, tile3)
                }
            }
        }
    }

    /**
     * Matched as strings against MosaicTiles.position.
     */
    companion object {
        private const val LARGE_CARD = "1"
        private const val SMALL_CARD_1 = "2"
        private const val SMALL_CARD_2 = "3"
    }
}
