package garnofen.core.ui.modules.config

import android.content.Context
import com.google.gson.Gson
import garnofen.core.R
import garnofen.core.data.pojo.ConfigFile

/**
 * The remote config shipped with the SDK, used until a downloaded one is cached.
 */
class ConfigFileEmbedded(private val context: Context) {

    fun getConfigFile(): ConfigFile =
        context.resources.openRawResource(R.raw.config_file_embedded).bufferedReader().use {
            Gson().fromJson(it, ConfigFile::class.java)
        }
}
