package garnofen.core.ui.modules.insurance.provinces.usecase

import android.content.Context
import garnofen.core.utils.Languages

/**
 * The shown name of a province: the translation of "state.<country>.<code>" when there is one,
 * else the name the plan gave.
 */
class ProvincesLocalisationUseCase(private val context: Context) {

    fun label(country: String, key: String, defaultLabel: String): String {
        val translationKey = "state.$country.$key"
        return Languages.getNoTrans(context, translationKey).takeIf { it.isNotEmpty() && it != translationKey } ?: defaultLabel
    }
}
