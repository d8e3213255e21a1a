/*
 * Checks the ThemeColors helpers against the library's CTDayNightTheme. Theme attributes must
 * resolve to the colour resources that theme assigns, a theme lacking an attribute must yield the
 * caller's fallback, and an overlay colour must have its alpha scaled before compositing.
 */
package app.theme

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import garnofen.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeColorsTest {

    /**
     * The wrapper supplies CTDayNightTheme, so colorPrimary, colorSecondary and
     * colorPrimaryVariant resolve in the tests below.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CTDayNightTheme)

    @Test
    fun readsTheColoursOfCTDayNightTheme() {
        val view = View(context)
        assertEquals(ContextCompat.getColor(context, R.color.ct_primary), ThemeColors.getThemeColor(context, R.attr.colorPrimary, Color.RED))
        assertEquals(ContextCompat.getColor(context, R.color.ct_secondary), ThemeColors.getViewColor(view, R.attr.colorSecondary))
        assertEquals(ContextCompat.getColor(context, R.color.ct_primary_dark), ThemeColors.getThemeColorByName(context, R.attr.colorPrimaryVariant, "test"))
    }

    @Test
    fun fallbackIsReturnedForAnAttributeTheThemeLacks() {
        val plain = ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme)
        // The platform's base Theme gives the library's colorSecondary no value, so the lookup
        // returns the fallback Color.RED.
        assertEquals(Color.RED, ThemeColors.getThemeColor(plain, R.attr.colorSecondary, Color.RED))
    }

    /**
     * Worked example: 255 × 0.5 gives alpha 128, and black at 128 over white leaves 255 × (1 −
     * 128/255) = 127 in each channel.
     */
    @Test
    fun overlayAlphaIsScaledBeforeCompositing() {
        // Black at alpha 255 and opacity 0.5 becomes alpha 128 over white: mid grey.
        assertEquals(Color.rgb(127, 127, 127), ThemeColors.applyAlphaOver(Color.WHITE, Color.BLACK, 0.5f))
    }
}
