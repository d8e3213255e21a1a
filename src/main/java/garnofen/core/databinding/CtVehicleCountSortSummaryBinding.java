/*
 * Binds the ct_vehicle_count_sort_summary layout, a LinearLayout root holding an icon and a text.
 * The inflate overloads create the layout and pass it to bind, which looks up the two children by
 * id, reuses the root for the summary field, and throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtVehicleCountSortSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSummaryIcon;

  /**
   * Refers to the same LinearLayout as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout resultSummary;

  @NonNull
  public final TextView txtSummaryText;

  private CtVehicleCountSortSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSummaryIcon, @NonNull LinearLayout resultSummary,
      @NonNull TextView txtSummaryText) {
    this.rootView = rootView;
    this.imgSummaryIcon = imgSummaryIcon;
    this.resultSummary = resultSummary;
    this.txtSummaryText = txtSummaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts;
    // attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.ct_vehicle_count_sort_summary, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleCountSortSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgSummaryIcon;
      ImageView imgSummaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSummaryIcon == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup because the id belongs to the root, and
      // findChildViewById searches only below the given view.
      LinearLayout resultSummary = (LinearLayout) rootView;

      id = R.id.txtSummaryText;
      TextView txtSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryText == null) {
        break missingId;
      }

      return new CtVehicleCountSortSummaryBinding((LinearLayout) rootView, imgSummaryIcon,
          resultSummary, txtSummaryText);
    }
    // id holds whichever of imgSummaryIcon or txtSummaryText was checked last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
