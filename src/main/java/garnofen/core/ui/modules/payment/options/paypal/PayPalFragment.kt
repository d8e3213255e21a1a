/*
 * Shows the provider's page in a web view and checks every navigation for the return link. loadUrl
 * can be called before or after the view exists: an early URL waits in pendingUrl and is loaded at
 * the end of onViewCreated, after the web view client is set, so the return link is caught from
 * the first load. The client shows the progress bar from page start to page finish. The toolbar's
 * nav button and system back close the screen without posting any result.
 */
package garnofen.core.ui.modules.payment.options.paypal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/**
 * Shows the PayPal page. When PayPal returns to the app's link (link://ct-android/params?...,
 * carrying merchantReference, transactionId and status), the link is handed to the payment screen
 * as the fragment result "456" under "webview_result" and this screen closes.
 */
class PayPalFragment : Fragment(R.layout.ct_generic_web_view) {

    private val binding: CtGenericWebViewBinding by viewBinding(CtGenericWebViewBinding::bind)

    /** A URL that arrived before the view existed; loaded once it does. */
    private var pendingUrl: String? = null

    /**
     * Checking view first keeps binding from being read before the layout exists; a second call
     * made before then replaces the waiting URL.
     */
    fun loadUrl(url: String) {
        if (view == null) {
            pendingUrl = url
        } else {
            binding.webView.loadUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewToolbar.navButton { closeFragment() }
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        binding.viewError.root.visibility = View.GONE
        // JavaScript and DOM storage stay on for every page this web view loads, including any
        // page the provider redirects to.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Both overloads go to handleReturnUrl, so the return link is caught whichever one the
            // platform calls; returning true stops the web view from loading the link itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleReturnUrl(request.url.toString())

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleReturnUrl(url)

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showLoading(false)
            }
        }
        // The URL is cleared before loading, so a recreated view does not load it again.
        pendingUrl?.let {
            pendingUrl = null
            binding.webView.loadUrl(it)
        }
    }

    private fun showLoading(loading: Boolean) {
        // Page callbacks can arrive after the view is gone; the check keeps binding from being
        // read then.
        if (view != null) binding.webViewProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun handleReturnUrl(url: String): Boolean {
        if (!url.startsWith(RETURN_URL)) return false
        // The result is posted on the parent fragment manager, where a listener for REQUEST_KEY
        // gets the full URL under RESULT_KEY.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to url))
        closeFragment()
        return true
    }

    companion object {
        private const val RETURN_URL = "link://ct-android/params"
        private const val REQUEST_KEY = "456"
        private const val RESULT_KEY = "webview_result"

        fun newInstance() = PayPalFragment()
    }
}
