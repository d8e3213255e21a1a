package garnofen.core.base

/**
 * Implemented by the SDK's activity and root fragment to tell which theme they use.
 */
interface GarnofenTheme {

    fun getThemeResId(): Int
}
