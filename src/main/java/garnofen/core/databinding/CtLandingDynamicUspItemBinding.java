/*
 * Wraps one landing list row, a LinearLayout with an icon image and a text, in typed fields.
 * inflate loads the row layout and passes its root to bind. bind finds both children and throws
 * NullPointerException naming the first one missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingDynamicUspItemBinding implements ViewBinding {
  /**
   * Row root, which getRoot returns; bind casts the given view to LinearLayout, so any other root
   * type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView dynamicUspIcon;

  public final TextView dynamicUspItem;

  private CtLandingDynamicUspItemBinding(LinearLayout rootView, ImageView dynamicUspIcon,
      TextView dynamicUspItem) {
    this.rootView = rootView;
    this.dynamicUspIcon = dynamicUspIcon;
    this.dynamicUspItem = dynamicUspItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtLandingDynamicUspItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtLandingDynamicUspItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the row is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtLandingDynamicUspItemBinding bind(View rootView) {
    int id;
    // The icon is checked before the text, so a row missing both reports dynamicUspIcon.
    missingId: {
      id = R.id.dynamicUspIcon;
      ImageView dynamicUspIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspIcon == null) {
        break missingId;
      }

      id = R.id.dynamicUspItem;
      TextView dynamicUspItem = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspItem == null) {
        break missingId;
      }

      return new CtLandingDynamicUspItemBinding((LinearLayout) rootView, dynamicUspIcon,
          dynamicUspItem);
    }
    // Reached only by a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
