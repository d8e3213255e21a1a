/*
 * Binds a row layout, R.layout.ct_custom_marker_opening_hours_item, with a LinearLayout root and
 * two TextViews, txtDay and txtHours. inflate builds the row and passes it to bind, which looks up
 * txtDay then txtHours and either wraps them or throws a NullPointerException naming the first one
 * missing.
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

import androidx.annotation.Nullable;

public final class CtCustomMarkerOpeningHoursItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtDay;

  public final TextView txtHours;

  private CtCustomMarkerOpeningHoursItemBinding(LinearLayout rootView,
      TextView txtDay, TextView txtHours) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtHours = txtHours;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtCustomMarkerOpeningHoursItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added with parent.addView after
   * inflation.
   */
  public static CtCustomMarkerOpeningHoursItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_custom_marker_opening_hours_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast is applied only after both lookups succeed.
   */
  public static CtCustomMarkerOpeningHoursItemBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // txtDay is checked first, so if both ids are absent the message names txtDay alone.
      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      return new CtCustomMarkerOpeningHoursItemBinding((LinearLayout) rootView, txtDay, txtHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
