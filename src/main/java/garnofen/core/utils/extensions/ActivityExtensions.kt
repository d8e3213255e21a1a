package garnofen.core.utils.extensions

import androidx.appcompat.app.AppCompatActivity

/**
 * Applies the host's dark-mode choice (an AppCompatDelegate night mode) to this activity only.
 */
fun AppCompatActivity.withLocalNightMode(config: Int) {
    delegate.localNightMode = config
}
