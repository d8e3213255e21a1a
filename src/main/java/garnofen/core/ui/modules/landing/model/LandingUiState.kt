/*
 * Landing screen states: Loading, Configuring with a config file and a dynamic-USP flag, or
 * Visible with a flag for an invalid implementation ID.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.data.pojo.ConfigFile

sealed class LandingUiState {

    data class Configuring(
        val configFile: ConfigFile,
        val isDynamicUsp: Boolean,
    ) : LandingUiState()

    data class Visible(val hasInvalidImplementationID: Boolean) : LandingUiState()

    object Loading : LandingUiState()
}
