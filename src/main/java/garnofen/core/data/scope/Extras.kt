package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Equipment
import garnofen.core.utils.Languages

/**
 *  Extras
 *
 *  Keeps the extras available for a car and the quantities chosen for them.
 */
class Extras(val languages: Languages) {

    // The extras currently offered, with their selected quantities.
    val providerLiveData = MutableLiveData<List<Extra>>()

    // Extras built from the car's equipment.
    private val defaultExtras = arrayListOf<Extra>()

    // Zero excess extras added through mergeExtras.
    private var zeroExcessExtras = arrayListOf<Extra>()

    // Extras built from the car's included equipment.
    val includedExtras = arrayListOf<Extra>()

    // The current extras, or an empty list when nothing has been posted yet.
    fun values(): List<Extra> = providerLiveData.value ?: listOf()

    // Rebuilds the included extras from the car's included equipment.
    private fun addExtrasFromTPAExtensions(car: AvailabilityItem) {
        // Cleared first so repeated calls do not add duplicates. Prices are 0.0, and the currency
        // falls back to "EUR" when the car has none.
        this.includedExtras.clear()
        if (car.includedEquipment?.equipmentItems != null) {
            for (equipmentItem in car.includedEquipment.equipmentItems) {
                this.includedExtras.add(Extra(
                    code = equipmentItem.description,
                    quantity = if (equipmentItem.includedInRate) 1 else 0,
                    isIncludedInRate = equipmentItem.includedInRate,
                    price = 0.0,
                    currencyCode = car.totalPriceCurrency() ?: "EUR",
                    type = equipmentItem.type,
                    isPrePayExtra = false
                ))
            }
        }
    }

    // Returns the larger quantity of the first and the last extra in the list.
    private fun calculateQuantity(list: List<Extra>): Int {
        val max = list.first().quantity
        val min = list.last().quantity

        // Returns the larger of the two quantities. For example, first 0 and last 1 gives 1. The
        // list must not be empty, because first() throws on an empty list.
        if (max - min < 0) {
            return min
        }

        return max
    }

    // Rebuilds the default extras from the car's equipment; the code is the description up to the first " - ".
    private fun defaultExtras(car: AvailabilityItem) {
        this.defaultExtras.clear()
        if (car.equipment?.equipmentItems != null) {
            for (equipmentItem in car.equipment.equipmentItems) {
                this.defaultExtras.add(Extra(
                    code = equipmentItem.description.split(" - ").dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()[0],
                    subHeading = setSubHeading(equipmentItem),
                    quantity = if (equipmentItem.includedInRate) 1 else 0,
                    isIncludedInRate = equipmentItem.includedInRate,
                    price = equipmentItem.amount.toDouble(),
                    currencyCode = equipmentItem.currencyCode,
                    type = equipmentItem.type,
                    isPrePayExtra = equipmentItem.isPrePayExtra
                ))
            }
        }
    }

    // The formatted price of the extra followed by the "per rental" text.
    private fun setSubHeading(equipmentItem: Equipment.EquipmentItem): String {
        return "${UnitsConverter.doubleToMoney(equipmentItem.amount, equipmentItem.currencyCode)} ${languages.get(R.string.extra_per_rental)}"
    }

    // Copies the quantities of the applied extras onto the matching default extras and posts them.
    fun carryOverExtras(extrasApplied: List<Extra>) {
        // The quantities copied come from extrasApplied, and the target default extra is found by
        // code.
        extrasApplied.intersect(defaultExtras).forEach { intersect ->
            this.defaultExtras.firstOrNull { it.code == intersect.code }?.quantity = intersect.quantity
        }
        update(defaultExtras)
    }

    // True when any extra has a quantity above zero.
    fun hasSelectedExtras(): Boolean {
        return values().firstOrNull { it.quantity > 0 } != null
    }

    // Rebuilds and returns the included extras of the car.
    fun includedExtras(car: AvailabilityItem): List<Extra> {
        addExtrasFromTPAExtensions(car)
        return includedExtras
    }

    // Merges the default and zero excess extras, grouping them by code.
    fun mergeExtras(defaultExtras: List<Extra>, zeExtras: List<Extra>): List<Extra> {
        // The zero excess extras add up over calls until removeZeroExcessExtras clears them.
        zeroExcessExtras.addAll(zeExtras)
        return (defaultExtras + zeExtras)
                .groupBy { it.code }
                .map { extra ->
                    when {
                        // Groups come from groupBy, so none is empty and calculateQuantity always
                        // gets at least one extra.
                        extra.value.size == 1 -> {
                            extra.value.first()
                        }
                        // extras sharing a code become one extra that is included in rate
                        else -> {
                            extra.value.first().copy(
                                    quantity = calculateQuantity(extra.value),
                                    isIncludedInRate = true
                            )
                        }
                    }
                }
    }

    // Posts the current value again so observers are notified.
    fun notifyDataChanged() {
        providerLiveData.postValue(providerLiveData.value)
    }

    // Drops the zero excess extras from the current extras.
    fun removeZeroExcessExtras() {
        // Matching is by description, not code. values() may not yet show a list posted just
        // before, because postValue applies it later on the main thread.
        val removeZeroExcessExtras = values().filter { !zeroExcessExtras.any { zeroExcess -> zeroExcess.description == it.description } }
        zeroExcessExtras.clear()
        update(removeZeroExcessExtras)
    }

    fun reset() {
        // Extras included in rate return to 1 and all others to 0, as when they were built.
        providerLiveData.postValue(values().map { it.copy(quantity = if (it.isIncludedInRate) 1 else 0) })
    }

    // Builds the default extras of the car and posts them.
    fun setExtras(car: AvailabilityItem) {
        defaultExtras(car)
        // The posted list is defaultExtras itself, so later quantity changes in carryOverExtras
        // also alter the list observers hold.
        providerLiveData.postValue(defaultExtras)
    }

    // Posts the updated list to the observers.
    fun update(updatedList: List<Extra>) = providerLiveData.postValue(updatedList)
}
