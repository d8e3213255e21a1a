/*
 * Builds USP rows from a UspSpecs with one link item, one footnote and terms enabled, sorts them
 * with LandingDynamicUSPComparator, and gives them to LandingDynamicUSPAdapter inside a laid-out
 * RecyclerView. The test then checks the view type at each position and the texts resolved from
 * the language keys. It also checks that the item row's only ClickableSpan calls onUSPLinkClicked
 * with the translated item name and its url, and that the terms row shows plain text.
 */
package garnofen.core.ui.modules.landing.view.adapter

import garnofen.core.di.testGraph
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.ota.rental.dynamicUSPs.UspSpecs
import garnofen.core.R
import garnofen.core.ui.helpers.DynamicUSPHelper
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * A partner's dynamic USP block: rows in order, and a tapped link handed on as (name, url), the
 * order LandingFragment opens it in.
 */
@RunWith(RobolectricTestRunner::class)
class LandingDynamicUSPAdapterTest {

    private val languages = testGraph().languages()

    @Test
    fun rowsComeHeaderItemsFootnotesTermsAndALinkOpensAsNameThenUrl() {
        val specs = UspSpecs(
            type = "dynamic",
            items = listOf(UspSpecs.Item("landing.usp.pp.title", "#00AA00", "https://usp.test/privacy")),
            footnotes = listOf("landing.static.usp.support.title"),
            hasTermsAndConditions = true
        )
        val adapter = LandingDynamicUSPAdapter(languages)
        var opened: Pair<String, String>? = null
        // The callback only records its arguments, so the assertion can compare them as one pair.
        adapter.onUSPLinkClicked = { name, url -> opened = name to url }
        adapter.updateUSPs(
            DynamicUSPHelper.buildDynamicUSPs(specs, "client-1", Locale.UK, false)
                .sortedWith(LandingDynamicUSP.LandingDynamicUSPComparator())
        )
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CTDayNightTheme)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Measuring and laying out at fixed sizes binds every row, which
            // findViewHolderForAdapterPosition needs; a 5000-pixel height leaves room for all
            // four.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
        }

        // View types 0 to 3 sit at positions 0 to 3, one row of each kind.
        assertEquals(listOf(0, 1, 2, 3), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        fun text(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)
        // Texts are compared with the app's own string resources, so the language keys must
        // resolve to them.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.landing_usp_title), text(0, R.id.dynamicUspTitle).text.toString())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.landing_static_usp_support_title), text(2, R.id.dynamicUspFootnote).text.toString())

        val item = text(1, R.id.dynamicUspItem)
        (item.text as Spanned).getSpans(0, item.text.length, ClickableSpan::class.java).single().onClick(item)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.landing_usp_pp_title) to "https://usp.test/privacy", opened)
        // without a partner address the terms row reads as plain text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.landing_usp_tac_title), text(3, R.id.txtUspTermsPrivacy).text.toString())
    }
}
