/*
 * View binding for a layout with a LinearLayout root, a title TextView and a search Button.
 * inflate creates the views and passes the root to bind. bind looks both children up in order and
 * fails with a NullPointerException naming the first id it cannot find.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ct_landing_header_view.xml, a LinearLayout root.
 */
public final class CtLandingHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView txtLandingHeaderTitle;

  public final Button btnLandingSearch;

  private CtLandingHeaderViewBinding(LinearLayout rootView, TextView txtLandingHeaderTitle, Button btnLandingSearch) {
    this.rootView = rootView;
    this.txtLandingHeaderTitle = txtLandingHeaderTitle;
    this.btnLandingSearch = btnLandingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only shapes layout parameters here;
    // adding the view to it happens in the next step.
    View root = inflater.inflate(R.layout.ct_landing_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.id.txtLandingHeaderTitle;
      // The explicit cast throws ClassCastException if the view under this id is not a TextView.
      TextView txtLandingHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLandingHeaderTitle == null) {
        break missingId;
      }

      // Checked only after the title is found, so when both views are missing the error names the
      // title id.
      id = R.id.btnLandingSearch;
      Button btnLandingSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLandingSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CtLandingHeaderViewBinding((LinearLayout) rootView, txtLandingHeaderTitle, btnLandingSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
