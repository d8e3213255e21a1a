/*
 * Robolectric test of the web page screen. StandInLanding opens the landing screen, openWebView
 * shows a server URL over it, and the shadow WebView reports what was loaded. A load error is
 * delivered by calling the shadow's WebViewClient directly, which swaps the page for the retry
 * view. Tapping retry restores the page, and the toolbar's button returns to the landing screen.
 */
package garnofen.core.ui.modules.webview

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import garnofen.core.R
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.landing.StandInLanding
import garnofen.core.utils.extensions.openWebView
import garnofen.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link opened from a screen (terms, help links, the customer portal) shows in the SDK's web
 * page screen, over the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    private lateinit var server: StandInServer
    private lateinit var screens: StandInLanding

    @Before
    fun start() {
        server = StandInServer(0)
        screens = StandInLanding(server)
    }

    @After
    fun stop() = server.stop()

    /**
     * A minimal main-frame GET request for the given URL, so onReceivedError sees a failure of the
     * page itself rather than of a sub-resource.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aLinkOpensOverTheScreenAndAFailedPageOffersARetry() {
        val landing = screens.launch()
        val url = "${server.address()}/terms/en/termsAndConditions?clientId=client-1"

        landing.openWebView(url, "Terms")
        screens.idle()

        val page = screens.shown() as WebViewFragment
        val view = page.requireView()
        val toolbar = view.findViewById<Toolbar>(R.id.webViewToolbar)
        val webView = view.findViewById<WebView>(R.id.webView)
        val error = view.findViewById<View>(R.id.viewError)
        assertEquals("Terms", toolbar.title)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // Only the request is passed; the error argument is null.
        shadowOf(webView).webViewClient.onReceivedError(webView, mainFrame(url), null)
        assertTrue(error.visibility == View.VISIBLE && webView.visibility == View.GONE)
        view.findViewById<View>(R.id.imgErrorWithRetryTryAgain).performClick()
        // Retry hides the error view and shows the page again.
        assertTrue(error.visibility == View.GONE && webView.visibility == View.VISIBLE)

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        screens.idle()
        assertTrue(screens.shown() is LandingFragment)
    }
}
