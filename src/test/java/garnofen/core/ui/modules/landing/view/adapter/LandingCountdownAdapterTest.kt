/*
 * Checks that LandingCountdownAdapter keeps a single row that each updateData call replaces. After
 * two countdowns with different end times, the RecyclerView has one child. The list is built in a
 * themed context and measured and laid out by hand after each update, so the adapter's rows are
 * bound as real views.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.di.testGraph
import garnofen.core.ui.modules.landing.model.LandingCountdownUiData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDateTime

/**
 * The landing's countdown card: one row at most, whatever countdown it was last given.
 */
@RunWith(RobolectricTestRunner::class)
class LandingCountdownAdapterTest {

    @Test
    fun aNewCountdownReplacesTheShownOneInItsSingleRow() {
        val adapter = LandingCountdownAdapter(testGraph().languages())
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CTDayNightTheme)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        fun countdown(days: Long) =
            LandingCountdownUiData(LocalDateTime.now().plusDays(days), "#FFFFFF" to "#000000", "#000000" to "#FFFFFF", "#FF0000" to "#FF0000")
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 5000)
        }

        adapter.updateData(countdown(6))
        layOut()
        adapter.updateData(countdown(3))
        layOut()
        // Ending animations first removes any replaced row still animating out, which would
        // otherwise count as a second child.
        list.itemAnimator!!.endAnimations()

        assertEquals(1, list.childCount)
    }
}
