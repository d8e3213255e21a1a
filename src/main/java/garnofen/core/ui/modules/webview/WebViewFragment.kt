/*
 * Hosts a WebView configured from its arguments: the URL, toolbar title, visibility, navigation
 * icon and whether to show a progress bar. onViewCreated sets up the toolbar, back handling, the
 * error view's retry and the WebViewClient, then calls load. The client toggles the progress bar
 * and switches to the error view when the main page fails. load and showError swap the error view
 * and the WebView, and retry calls load again.
 */
package garnofen.core.ui.modules.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler

/**
 * Shows a web page (terms, help links, the customer portal) under a toolbar with the page's title;
 * a page that fails to load shows the connection error with a retry.
 */
class WebViewFragment : Fragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView. The binding getter throws
     * outside that window.
     */
    private var _binding: CtGenericWebViewBinding? = null
    private val binding get() = _binding!!

    /**
     * The URL is read from the arguments on each load. A missing URL becomes an empty string.
     */
    private val url get() = requireArguments().getString(ARG_URL).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtGenericWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        with(binding.webViewToolbar) {
            isVisible = args.getBoolean(ARG_SHOW_TOOLBAR)
            title = args.getString(ARG_TITLE)
            // The default close icon applies only when the arguments lack an icon entry.
            // newInstance always supplies one.
            navButton(args.getInt(ARG_ICON, R.drawable.ct_close_black_24dp)) { closeFragment() }
        }
        // The back press is tied to this fragment's lifecycle and closes the fragment, the same as
        // the toolbar button.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        // The flag is captured once, so the client does not read arguments on every page start.
        val showProgress = args.getBoolean(ARG_PROGRESS_BAR)
        binding.viewError.txtErrorWithRetryInfo.text = getString(R.string.error_connection_text)
        binding.viewError.imgErrorWithRetryTryAgain.setOnClickListener { load() }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // WebView callbacks can arrive after onDestroyView. That is why they reach the views
            // through _binding? and never through the throwing binding getter.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    _binding?.webViewProgressBar?.isVisible = showProgress
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    _binding?.webViewProgressBar?.isVisible = false
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Only a main-frame failure swaps in the error view. A failed image or script
                    // leaves the page showing.
                    if (request?.isForMainFrame == true) showError(true)
                }
            }
        }
        load()
    }

    private fun load() {
        // The error view is cleared before each load, so a retry that succeeds shows the page
        // again.
        showError(false)
        binding.webView.loadUrl(url)
    }

    private fun showError(show: Boolean) {
        _binding?.let {
            it.viewError.root.isVisible = show
            it.webView.isVisible = !show
            // When the error shows, the progress bar is hidden too, so it is not left running over
            // the error view.
            if (show) it.webViewProgressBar.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree. The callbacks above then find null and do
        // nothing.
        _binding = null
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "toolbarTitle"
        private const val ARG_PROGRESS_BAR = "progressBar"
        private const val ARG_SHOW_TOOLBAR = "showToolbar"
        private const val ARG_ICON = "navigationIcon"

        fun newInstance(
            url: String,
            toolbarTitle: String,
            progressBar: Boolean,
            showToolbar: Boolean,
            navigationIcon: Int
        ) = WebViewFragment().apply {
            // Every key is written here, so the fragment can be recreated from its arguments.
            arguments = bundleOf(
                ARG_URL to url,
                ARG_TITLE to toolbarTitle,
                ARG_PROGRESS_BAR to progressBar,
                ARG_SHOW_TOOLBAR to showToolbar,
                ARG_ICON to navigationIcon
            )
        }
    }
}
