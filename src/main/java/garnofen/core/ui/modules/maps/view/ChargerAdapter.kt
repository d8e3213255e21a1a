/*
 * Fills a RecyclerView with one row per charger, preceded by a single header row that carries no
 * data. Position 0 is always the header, so list positions are shifted by one when a Charger is
 * read. An empty list yields no rows at all, header included. Each row's bind maps the charger's
 * connector type, charge rate, speed category and availability onto text views through private
 * helpers that turn enum values into string and colour resources. The charge-rate and speed-label
 * helpers hide their matching separator view along with the text, so a missing value leaves no
 * stray divider.
 */
package garnofen.core.ui.modules.maps.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtChargerHeaderBinding
import garnofen.core.databinding.CtChargerTypeItemBinding
import garnofen.core.ui.modules.maps.helpers.AvailabilityStatus
import garnofen.core.ui.modules.maps.helpers.ChargeSpeedCategory
import garnofen.core.ui.modules.maps.helpers.ConnectorType
import garnofen.core.ui.modules.maps.model.Charger

/**
 * The list is held as given and never modified here, and the adapter issues no change
 * notifications, so the row count follows the list's size each time it is queried.
 */
class ChargerAdapter(
    private val chargers: List<Charger>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are the two view types returned by getItemViewType and read by onCreateViewHolder.
         * Any type other than the header goes to the list branch.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_LIST = 2
    }

    override fun getItemCount(): Int {
        // With no chargers the header is suppressed too, so an empty sheet shows nothing rather
        // than a lone header. For example, 3 chargers give 4 rows at positions 0 to 3.
        if (chargers.isEmpty()) return 0

        // Add 1 for header
        return chargers.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders need no binding. Position p maps to chargers[p - 1], so position 1 shows
        // the first charger. This relies on getItemViewType giving position 0 the header type,
        // which keeps index -1 from being read.
        if (holder is ChargerTypeViewHolder) holder.bind(chargers[position - 1])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Chooses the binding by view type, and each holder wraps the inflated root.
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = CtChargerHeaderBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            ChargerHeaderViewHolder(binding)
        } else {
            val binding = CtChargerTypeItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            ChargerTypeViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_LIST
    }

    inner class ChargerHeaderViewHolder(binding: CtChargerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ChargerTypeViewHolder(
        private val binding: CtChargerTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds all four parts of a row from one charger. The rate and speed-label helpers set
         * visibility in both branches, so a recycled row does not keep the previous charger's
         * shown or hidden state for those parts.
         */
        fun bind(charger: Charger) {
            with(binding) {
                txtChargerName.text = getChargeTitle(
                    chargerType = charger.connectorType,
                    context = root.context
                )
                setUpChargeRate(
                    txtChargeSpeed = txtChargeSpeed,
                    viewSeparatorOne = viewSeparatorOne,
                    charger = charger
                )
                setUpChargeSpeedLabel(
                    txtChargeSpeedLabel = txtChargeSpeedLabel,
                    viewSeparatorTwo = viewSeparatorTwo,
                    context = root.context,
                    charger = charger
                )
                setUpAvailability(
                    txtChargeAvailability = txtChargeAvailability,
                    context = root.context,
                    charger = charger
                )
            }
        }
    }

    private fun setUpChargeRate(
        txtChargeSpeed: TextView,
        viewSeparatorOne: View,
        charger: Charger
    ) {
        // A null rate hides both the speed text and its separator. A rate of 22 shows "22 kW" with
        // the first separator visible.
        charger.chargeRate?.let { rate ->
            with(txtChargeSpeed) {
                text = "$rate kW"
                visibility = View.VISIBLE
            }
            viewSeparatorOne.visibility = View.VISIBLE
        } ?: run {
            viewSeparatorOne.visibility = View.GONE
            txtChargeSpeed.visibility = View.GONE
        }
    }

    private fun setUpChargeSpeedLabel(
        txtChargeSpeedLabel: TextView,
        viewSeparatorTwo: View,
        context: Context,
        charger: Charger
    ) {
        // A null label means the category has no mapped string, and the label and second separator
        // are then hidden together.
        val chargeSpeedCategory = getChargeSpeedLabel(
            speedCategory = charger.chargeSpeedCategory,
            context = context
        )

        chargeSpeedCategory?.let {
            with(txtChargeSpeedLabel) {
                text = it
                visibility = View.VISIBLE
            }
            viewSeparatorTwo.visibility = View.VISIBLE
        } ?: run {
            txtChargeSpeedLabel.visibility = View.GONE
            viewSeparatorTwo.visibility = View.GONE
        }
    }

    private fun setUpAvailability(
        txtChargeAvailability: TextView,
        context: Context,
        charger: Charger
    ) {
        // Picks the text by status. OUT_OF_SERVICE shows a fixed string. UNKNOWN shows the
        // total-count string with its literal ${x} token replaced by the total, so a total of 4
        // puts 4 in place of the token. Every other status shows available over total, for example
        // 2/4.
        when (charger.availabilityStatus) {
            AvailabilityStatus.OUT_OF_SERVICE -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeAvailability_OutOfService)
            AvailabilityStatus.UNKNOWN -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeAvailability_Total)
                .replace("\${x}", charger.totalCount.toString())

            else -> "${charger.availableCount}/${charger.totalCount}"
        }.also { availabilityText ->
            with(txtChargeAvailability) {
                text = availabilityText
                // The pair is destructured as (background, text) colour resource ids, and each is
                // resolved against the context before being applied.
                getAvailabilityColors(charger.availabilityStatus).also { (backgroundColor, textColor) ->
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            backgroundColor
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            textColor
                        )
                    )
                }
            }
        }
    }

    /**
     * Only AVAILABLE gets the positive colour pair. All other statuses, including OUT_OF_SERVICE
     * and UNKNOWN, share the neutral pair. The result holds resource ids, not resolved colours.
     */
    private fun getAvailabilityColors(availabilityStatus: AvailabilityStatus): Pair<Int, Int> {
        return when (availabilityStatus) {
            AvailabilityStatus.AVAILABLE ->
                R.color.ct_positive_availability_background to R.color.ct_positive_availability_on_background

            else ->
                R.color.ct_neutral_availability_background to R.color.ct_neutral_availability_on_background
        }
    }

    /**
     * Returns null for any category outside the four listed ones, which tells
     * setUpChargeSpeedLabel to hide the label and its separator.
     */
    private fun getChargeSpeedLabel(
        speedCategory: ChargeSpeedCategory,
        context: Context
    ): String? {
        return when (speedCategory) {
            ChargeSpeedCategory.CONNECTION_SPEED_ULTRA_RAPID -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_UltraRapid)
            ChargeSpeedCategory.CONNECTION_SPEED_RAPID -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_Rapid)
            ChargeSpeedCategory.CONNECTION_SPEED_FAST -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_Fast)
            ChargeSpeedCategory.CONNECTION_SPEED_SLOW -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_Slow)
            else -> null
        }
    }

    /**
     * Never returns null, because any connector type not listed falls back to the unspecified
     * string. Note that CONNECTOR_TYPE_CSS maps to the CSS1 string.
     */
    private fun getChargeTitle(chargerType: ConnectorType, context: Context): String {
        return when (chargerType) {
            ConnectorType.CONNECTOR_TYPE_1 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Type1)
            ConnectorType.CONNECTOR_TYPE_2 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Type2)
            ConnectorType.CONNECTOR_TYPE_CSS -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_CSS1)
            ConnectorType.CONNECTOR_TYPE_CSS2 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_CSS2)
            ConnectorType.CONNECTOR_TYPE_CHADEMO -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_CHAdeMO)
            ConnectorType.CONNECTOR_TYPE_TESLA -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Tesla)
            ConnectorType.CONNECTOR_TYPE_J1772 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_J1772)
            ConnectorType.CONNECTOR_TYPE_OTHER -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Other)
            ConnectorType.CONNECTOR_TYPE_WALL_SOCKET -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_WallSocket)
            ConnectorType.CONNECTOR_TYPE_GBT -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_GBT)
            else -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Unspecified)
        }
    }
}
