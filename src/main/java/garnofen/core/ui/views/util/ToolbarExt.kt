package garnofen.core.ui.views.util

import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import garnofen.core.R

/**
 * Toolbar helpers, callable as `ToolbarExt.navButton(toolbar, icon) {}` or, imported, as
 * `toolbar.navButton(icon) {}`.
 */
object ToolbarExt {

    fun navButton(toolbar: Toolbar, @DrawableRes icon: Int, onClick: () -> Unit) =
        toolbar.navButton(icon, onClick)

    @JvmName("navButtonOf")
    fun Toolbar.navButton(@DrawableRes icon: Int, onClick: () -> Unit) {
        setNavigationIcon(icon)
        setNavigationOnClickListener { onClick() }
    }
}

/**
 * Shows [icon] as the toolbar's navigation button and runs [onClick] when it is pressed.
 */
fun Toolbar.navButton(@DrawableRes icon: Int = R.drawable.ct_arrow_back_black_24dp, onClick: () -> Unit) {
    setNavigationIcon(icon)
    setNavigationOnClickListener { onClick() }
}

/**
 * Inflates [menu] into the toolbar and hands each item click to [onItem].
 */
fun Toolbar.menuIcon(@MenuRes menu: Int, onItem: (MenuItem) -> Boolean) {
    inflateMenu(menu)
    setOnMenuItemClickListener { onItem(it) }
}
