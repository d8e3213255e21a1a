package garnofen.core.data.ctsettings.languages

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import kotlinx.coroutines.withContext

/**
 * The translations of the partner's tag: downloaded, kept for later sessions and handed to
 * [Languages]; when the download fails, the ones kept from an earlier session are used.
 */
class LanguagesRepository(
    private val languagesRemote: LanguagesAPI,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    suspend fun getLanguages(partnerTag: String?) {
        val translations = when (val result = languagesRemote.getTranslations(partnerTag)) {
            is Result.Success -> result.data.also { withContext(dispatchers.io) { ctSettings.save(it, partnerTag) } }
            is Result.Error -> withContext(dispatchers.io) { ctSettings.loadLanguageMap(partnerTag) }
        }
        if (translations.isNotEmpty()) languages.updateTranslations(translations)
    }
}
