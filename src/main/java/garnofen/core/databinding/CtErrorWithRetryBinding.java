/*
 * Wraps the error-with-retry layout in one object whose public fields expose its button, its text
 * view and its LinearLayout root. Both inflate overloads end in bind, which looks up each child by
 * id and throws if one is absent, so every field of a returned binding is non-null.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public final class CtErrorWithRetryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton imgErrorWithRetryTryAgain;

  /**
   * Not a looked-up child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  public final LinearLayout lnlErrorWithRetry;

  public final TextView txtErrorWithRetryInfo;

  private CtErrorWithRetryBinding(LinearLayout rootView,
      MaterialButton imgErrorWithRetryTryAgain, LinearLayout lnlErrorWithRetry,
      TextView txtErrorWithRetryInfo) {
    this.rootView = rootView;
    this.imgErrorWithRetryTryAgain = imgErrorWithRetryTryAgain;
    this.lnlErrorWithRetry = lnlErrorWithRetry;
    this.txtErrorWithRetryInfo = txtErrorWithRetryInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtErrorWithRetryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtErrorWithRetryBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params, and
    // attaching happens by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_error_with_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtErrorWithRetryBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.id.imgErrorWithRetryTryAgain;
      MaterialButton imgErrorWithRetryTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorWithRetryTryAgain == null) {
        break missingId;
      }

      // The root stands in for this view, and the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout lnlErrorWithRetry = (LinearLayout) rootView;

      id = R.id.txtErrorWithRetryInfo;
      TextView txtErrorWithRetryInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtErrorWithRetryInfo == null) {
        break missingId;
      }

      return new CtErrorWithRetryBinding((LinearLayout) rootView, imgErrorWithRetryTryAgain,
          lnlErrorWithRetry, txtErrorWithRetryInfo);
    }
    // Turns the id left by the break into its resource name, so a missing info text yields a
    // message ending in id/txtErrorWithRetryInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
