package garnofen.core.ui.modules.cash

import android.content.Context
import android.widget.ImageView
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.ui.GlideWrapper

/**
 * A logo with a light-theme and a dark-theme image.
 */
interface Logo {
    val lightUrl: String
    val darkUrl: String
}

/**
 * Logos shown on the landing and supplier-benefit banners.
 */
object LogoHelper {

    /**
     * Supplier logos when the remote config names none; the config always ships its own list, so
     * none are built in.
     */
    val DEFAULT_SUPPLIER_LOGOS: List<String> = emptyList()

    /** Loads the logo's image for the context's theme (the dark one in dark mode). */
    fun loadLogo(context: Context, imageView: ImageView, logo: Logo, glideWrapper: GlideWrapper) {
        val url = if (ThemeUtil.isDarkMode(context)) logo.darkUrl else logo.lightUrl
        glideWrapper.load(context, imageView, url)
    }
}
