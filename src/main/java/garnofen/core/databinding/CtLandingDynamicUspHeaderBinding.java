/*
 * Wraps the landing header layout, a LinearLayout with a title text and a divider, in typed
 * fields. inflate loads it and bind resolves both children, throwing NullPointerException with the
 * name of the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingDynamicUspHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dynamicUspTitle;

  /**
   * Shares its id name with the divider in the footnote layout; bind searches only beneath the
   * root it is given, so each binding finds its own divider.
   */
  public final View landingDynamicUspDivider;

  private CtLandingDynamicUspHeaderBinding(LinearLayout rootView, TextView dynamicUspTitle,
      View landingDynamicUspDivider) {
    this.rootView = rootView;
    this.dynamicUspTitle = dynamicUspTitle;
    this.landingDynamicUspDivider = landingDynamicUspDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtLandingDynamicUspHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtLandingDynamicUspHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtLandingDynamicUspHeaderBinding bind(View rootView) {
    int id;
    // The title is checked before the divider, so a layout missing both reports the title.
    missingId: {
      id = R.id.dynamicUspTitle;
      TextView dynamicUspTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTitle == null) {
        break missingId;
      }

      id = R.id.landingDynamicUspDivider;
      View landingDynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingDynamicUspDivider == null) {
        break missingId;
      }

      return new CtLandingDynamicUspHeaderBinding((LinearLayout) rootView, dynamicUspTitle,
          landingDynamicUspDivider);
    }
    // id still names the lookup that failed and is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
