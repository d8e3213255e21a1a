/*
 * Wraps the landing footnote layout, a LinearLayout holding a footnote text and a divider, in
 * typed fields. inflate loads the layout and passes its root to bind, which finds both children
 * and throws NullPointerException naming the first one missing.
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

public final class CtLandingDynamicUspFootnoteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dynamicUspFootnote;

  /**
   * Typed as plain View, so the divider can be any widget class.
   */
  public final View landingDynamicUspDivider;

  private CtLandingDynamicUspFootnoteBinding(LinearLayout rootView, TextView dynamicUspFootnote,
      View landingDynamicUspDivider) {
    this.rootView = rootView;
    this.dynamicUspFootnote = dynamicUspFootnote;
    this.landingDynamicUspDivider = landingDynamicUspDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtLandingDynamicUspFootnoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtLandingDynamicUspFootnoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtLandingDynamicUspFootnoteBinding bind(View rootView) {
    int id;
    // dynamicUspFootnote is checked before the divider, so a layout missing both reports
    // dynamicUspFootnote.
    missingId: {
      id = R.id.dynamicUspFootnote;
      TextView dynamicUspFootnote = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspFootnote == null) {
        break missingId;
      }

      id = R.id.landingDynamicUspDivider;
      View landingDynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingDynamicUspDivider == null) {
        break missingId;
      }

      return new CtLandingDynamicUspFootnoteBinding((LinearLayout) rootView, dynamicUspFootnote,
          landingDynamicUspDivider);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
