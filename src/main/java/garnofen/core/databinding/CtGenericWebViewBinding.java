/*
 * Gives typed access to a layout with a web view, its progress bar, a toolbar and an embedded
 * error-with-retry section, rooted at a LinearLayout. inflate builds R.layout.ct_generic_web_view
 * and hands the root to bind. bind resolves the four ids in the order viewError, webView,
 * webViewProgressBar, webViewToolbar. The error section is wrapped in a CtErrorWithRetryBinding of
 * its own, created as soon as its container is found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtGenericWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CtErrorWithRetryBinding viewError;

  public final WebView webView;

  public final ProgressBar webViewProgressBar;

  public final MaterialToolbar webViewToolbar;

  private CtGenericWebViewBinding(LinearLayout rootView, CtErrorWithRetryBinding viewError,
      WebView webView, ProgressBar webViewProgressBar, MaterialToolbar webViewToolbar) {
    this.rootView = rootView;
    this.viewError = viewError;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtGenericWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtGenericWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; parent only supplies
    // layout parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_generic_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtGenericWebViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewError;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs before webView is looked up.
      CtErrorWithRetryBinding binding_viewError = CtErrorWithRetryBinding.bind(viewError);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      MaterialToolbar webViewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CtGenericWebViewBinding((LinearLayout) rootView, binding_viewError, webView,
          webViewProgressBar, webViewToolbar);
    }
    // For example, with only webViewProgressBar missing, id still holds that resource id here and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
