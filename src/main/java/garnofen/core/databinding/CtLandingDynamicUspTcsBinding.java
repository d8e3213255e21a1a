/*
 * View binding for a layout whose root is a LinearLayout holding one required TextView,
 * txtUspTermsPrivacy. inflate builds the view tree and hands it to bind. bind checks for that
 * child and throws a NullPointerException naming the id when it is absent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ct_landing_dynamic_usp_tcs.xml, a LinearLayout root.
 */
public final class CtLandingDynamicUspTcsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView txtUspTermsPrivacy;

  private CtLandingDynamicUspTcsBinding(LinearLayout rootView, TextView txtUspTermsPrivacy) {
    this.rootView = rootView;
    this.txtUspTermsPrivacy = txtUspTermsPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters. The view is added
    // afterwards only when attachToParent is true. The one-argument inflate passes a null parent,
    // so nothing is attached.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_tcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.id.txtUspTermsPrivacy;
      TextView txtUspTermsPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUspTermsPrivacy == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new CtLandingDynamicUspTcsBinding((LinearLayout) rootView, txtUspTermsPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
