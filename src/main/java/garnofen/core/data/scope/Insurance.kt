package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData
import garnofen.core.ui.modules.insurance.provinces.model.ProvinceSelectionState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The premium cover of this session: the plan offered (id, company, price, terms), whether the
 * driver took it, and the province it needs where the plan asks for one.
 */
class Insurance {

    /** True once the driver added the cover; a booking then carries its reference. */
    val checked = MutableLiveData<Boolean>()

    /** True while the premium cover is chosen. */
    val insuranceObservable = MutableLiveData<Boolean>()

    /** True while the zero-excess bundle is chosen. */
    val zeroExcessObservable = MutableLiveData<Boolean>()

    var id: String? = null

    var amount: Double = 0.0

    var planCostCurrencyCode: String? = null

    var companyShortName: String? = null

    var termsAndConditionsUrl: String? = null

    /** The plan's list of provinces to pick from, when it has one. */
    var selectControl: SelectControl? = null

    /** The province picked; provinceCode is empty until one is. */
    val stateProvinceStateFlow = MutableStateFlow(ProvinceSelectionState(""))

    class SelectControl(val items: List<Item>) {
        class Item(val key: String, val label: String)
    }
}
