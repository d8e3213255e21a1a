/*
 * Wraps the ct_vehicle_features_item layout, whose only view is a TextView root. bind needs no
 * child lookups; it checks for null and casts the root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtVehicleFeaturesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the single TextView is the layout root.
   */
  @NonNull
  public final TextView featureItemTv;

  private CtVehicleFeaturesItemBinding(@NonNull TextView rootView,
      @NonNull TextView featureItemTv) {
    this.rootView = rootView;
    this.featureItemTv = featureItemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.ct_vehicle_features_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleFeaturesItemBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; a root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView featureItemTv = (TextView) rootView;
    return new CtVehicleFeaturesItemBinding((TextView) rootView, featureItemTv);
  }
}
