/*
 * Binds the ct_partner_vehicle_widget layout: a LinearLayout root holding a check image, a title
 * and an included car-summary block. bind checks the direct views by id. For the car-summary
 * child, it passes the found view to CtCarSummaryBinding.bind, so that layout's own fields are
 * reached through ctCarSummary. inflate creates the tree and routes it through the same bind path.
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

public final class CtPartnerVehicleWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageWidget;

  @NonNull
  public final CtCarSummaryBinding ctCarSummary;

  @NonNull
  public final LinearLayout ctSimpleAddedWidgetLayout;

  @NonNull
  public final TextView widgetAddedTitle;

  private CtPartnerVehicleWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageWidget, @NonNull CtCarSummaryBinding ctCarSummary,
      @NonNull LinearLayout ctSimpleAddedWidgetLayout, @NonNull TextView widgetAddedTitle) {
    this.rootView = rootView;
    this.checkImageWidget = checkImageWidget;
    this.ctCarSummary = ctCarSummary;
    this.ctSimpleAddedWidgetLayout = ctSimpleAddedWidgetLayout;
    this.widgetAddedTitle = widgetAddedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent value of true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ct_partner_vehicle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerVehicleWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkImageWidget;
      ImageView checkImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkImageWidget == null) {
        break missingId;
      }

      id = R.id.ct_car_summary;
      // Held as a plain View because only its existence is checked here; its inner views are
      // resolved by the nested binding in the next step.
      View ctCarSummary = ViewBindings.findChildViewById(rootView, id);
      if (ctCarSummary == null) {
        break missingId;
      }
      // This runs only after the null check above, so CtCarSummaryBinding.bind always receives a
      // view that was found.
      CtCarSummaryBinding binding_ctCarSummary = CtCarSummaryBinding.bind(ctCarSummary);

      // The root doubles as ctSimpleAddedWidgetLayout, so it must be a LinearLayout. This cast is
      // the first type check on the root and happens only after two lookups have passed.
      LinearLayout ctSimpleAddedWidgetLayout = (LinearLayout) rootView;

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      return new CtPartnerVehicleWidgetBinding((LinearLayout) rootView, checkImageWidget,
          binding_ctCarSummary, ctSimpleAddedWidgetLayout, widgetAddedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
