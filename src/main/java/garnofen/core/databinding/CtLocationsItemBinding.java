/*
 * Binds the ct_locations_item layout, a LinearLayout root with a heading, an icon and a
 * subheading, to typed fields. Callers inflate through either inflate method or pass an existing
 * root to bind. bind looks up the three views in the order heading, icon, subhead and throws a
 * NullPointerException naming the first one it cannot find. An instance holds references into that
 * view tree only and never changes.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLocationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationsItemHeading;

  @NonNull
  public final ImageView locationsItemIcon;

  @NonNull
  public final TextView locationsItemSubhead;

  private CtLocationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationsItemHeading, @NonNull ImageView locationsItemIcon,
      @NonNull TextView locationsItemSubhead) {
    this.rootView = rootView;
    this.locationsItemHeading = locationsItemHeading;
    this.locationsItemIcon = locationsItemIcon;
    this.locationsItemSubhead = locationsItemSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for LayoutParams, with attachToRoot false. Attaching is
   * a separate addView call, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, but the cast happens only after all three children were
   * found. A wrong root type therefore shows up as ClassCastException, not as a missing-view
   * error.
   */
  @NonNull
  public static CtLocationsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failure it names the view that was not found.
    int viewId;
    int viewId_locationsItemHeading = garnofen.core.R.id.locationsItemHeading;
    viewId = viewId_locationsItemHeading;
    TextView locationsItemHeading = (TextView) ViewBindings.findChildViewById(rootView, viewId_locationsItemHeading);
    if (locationsItemHeading != null) {
      int viewId_locationsItemIcon = garnofen.core.R.id.locationsItemIcon;
      viewId = viewId_locationsItemIcon;
      ImageView locationsItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId_locationsItemIcon);
      if (locationsItemIcon != null) {
        int viewId_locationsItemSubhead = garnofen.core.R.id.locationsItemSubhead;
        viewId = viewId_locationsItemSubhead;
        TextView locationsItemSubhead = (TextView) ViewBindings.findChildViewById(rootView, viewId_locationsItemSubhead);
        if (locationsItemSubhead != null) {
          // Reached only when heading, icon and subhead were all found.
          return new CtLocationsItemBinding((LinearLayout) rootView, locationsItemHeading, locationsItemIcon, locationsItemSubhead);
        }
      }
    }
    // Example: heading found but icon missing: the second lookup returns null, viewId keeps
    // R.id.locationsItemIcon, and the subhead is never searched for.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
