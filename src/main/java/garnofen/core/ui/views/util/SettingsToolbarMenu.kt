package garnofen.core.ui.views.util

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import garnofen.core.R
import garnofen.external.type.CTSettingsMenuIcon

/**
 * Shows the single settings item (id `settings`) with the cog or hamburger icon the host chose.
 */
fun Toolbar.setUpSettingsToolbarMenu(menuIcon: CTSettingsMenuIcon) {
    menu.removeItem(R.id.settings)
    val icon = when (menuIcon) {
        CTSettingsMenuIcon.COG -> R.drawable.ct_settings_cog
        CTSettingsMenuIcon.HAMBURGER -> R.drawable.ct_settings_hamburger
    }
    menu.add(Menu.NONE, R.id.settings, Menu.NONE, R.string.settings_menu_title)
        .setIcon(icon)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
}
