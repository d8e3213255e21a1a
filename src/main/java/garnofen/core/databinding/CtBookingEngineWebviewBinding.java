/*
 * Holds the views of the booking engine web view screen: a back button and its container, a
 * WebView with its progress bar, and two included sub-layouts for the loading and error states.
 * Each sub-layout is wrapped in its own binding type. bind resolves each child by id in
 * declaration order and wraps the included views through their bindings' own bind methods as it
 * goes. It throws a NullPointerException naming the first absent id. The inflate overloads feed
 * the inflated layout into bind.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public final class CtBookingEngineWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton btnBackHomePage;

    public final FrameLayout flHomeButtonButtonContainer;

    /**
     * Wraps an included layout rather than a plain view, so its own children are reached through
     * this nested binding.
     */
    public final CtLoadingBookingEngineLoadingBinding loadingShimmerView;

    public final CtErrorWithRetryBinding viewError;

    public final WebView webView;

    public final ProgressBar webViewProgressBar;

    private CtBookingEngineWebviewBinding(LinearLayout rootView2, MaterialButton btnBackHomePage2, FrameLayout flHomeButtonButtonContainer2, CtLoadingBookingEngineLoadingBinding loadingShimmerView2, CtErrorWithRetryBinding viewError2, WebView webView2, ProgressBar webViewProgressBar2) {
        this.rootView = rootView2;
        this.btnBackHomePage = btnBackHomePage2;
        this.flHomeButtonButtonContainer = flHomeButtonButtonContainer2;
        this.loadingShimmerView = loadingShimmerView2;
        this.viewError = viewError2;
        this.webView = webView2;
        this.webViewProgressBar = webViewProgressBar2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CtBookingEngineWebviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static CtBookingEngineWebviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; attaching happens through addView
        // instead, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ct_booking_engine_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CtBookingEngineWebviewBinding bind(View rootView2) {
        int id = R.id.btnBackHomePage;
        MaterialButton btnBackHomePage2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id);
        if (btnBackHomePage2 != null) {
            int id2 = R.id.flHomeButtonButtonContainer;
            FrameLayout flHomeButtonButtonContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id2);
            if (flHomeButtonButtonContainer2 != null) {
                int id3 = R.id.loadingShimmerView;
                // Looked up as a bare View because it is the root of an included layout, then
                // handed to the nested binding's bind just below.
                View loadingShimmerView2 = ViewBindings.findChildViewById(rootView2, id3);
                if (loadingShimmerView2 != null) {
                    // Runs before the remaining lookups, so the nested binding is built even when
                    // a later child, such as webView, turns out to be missing.
                    CtLoadingBookingEngineLoadingBinding bind = CtLoadingBookingEngineLoadingBinding.bind(loadingShimmerView2);
                    int id4 = R.id.viewError;
                    View viewError2 = ViewBindings.findChildViewById(rootView2, id4);
                    if (viewError2 != null) {
                        CtErrorWithRetryBinding bind2 = CtErrorWithRetryBinding.bind(viewError2);
                        int id5 = R.id.webView;
                        WebView webView2 = (WebView) ViewBindings.findChildViewById(rootView2, id5);
                        if (webView2 != null) {
                            int id6 = R.id.webViewProgressBar;
                            ProgressBar webViewProgressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, id6);
                            if (webViewProgressBar2 != null) {
                                // The root cast to LinearLayout throws ClassCastException if the
                                // layout's top view is of another type.
                                return new CtBookingEngineWebviewBinding((LinearLayout) rootView2, btnBackHomePage2, flHomeButtonButtonContainer2, bind, bind2, webView2, webViewProgressBar2);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id names the first failed lookup; for instance, it is id5 when webView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
