/*
 * Collects the views of the pay-later vehicle availability bottom sheet, all inside a LinearLayout
 * root: a details button, an info text, an ImageView, a CarBlockViewFull, an inner container and
 * the payment options block. The payment options child is an included layout. bind wraps it with
 * CtPayLaterPaymentOptionsBinding.bind and exposes that nested holder as layoutPaymentOptions.
 * inflate builds the tree and passes it into the same bind, which stops at the first missing id.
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
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtPayLaterVehicleAvailabityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayLaterSheetViewDetails;

  @NonNull
  public final CtPayLaterPaymentOptionsBinding layoutPaymentOptions;

  @NonNull
  public final LinearLayout payLaterMainContainer;

  @NonNull
  public final TextView txtPayLaterInfo;

  @NonNull
  public final CarBlockViewFull viewCarBlock;

  @NonNull
  public final ImageView viewDragSheet;

  private CtPayLaterVehicleAvailabityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPayLaterSheetViewDetails,
      @NonNull CtPayLaterPaymentOptionsBinding layoutPaymentOptions,
      @NonNull LinearLayout payLaterMainContainer, @NonNull TextView txtPayLaterInfo,
      @NonNull CarBlockViewFull viewCarBlock, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.btnPayLaterSheetViewDetails = btnPayLaterSheetViewDetails;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.payLaterMainContainer = payLaterMainContainer;
    this.txtPayLaterInfo = txtPayLaterInfo;
    this.viewCarBlock = viewCarBlock;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. Attaching
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_pay_later_vehicle_availabity_bottom_sheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPayLaterVehicleAvailabityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each assigns id first so a break reports exactly the view
    // that failed. For example, a missing txtPayLaterInfo yields "Missing required view with ID:
    // <package>:id/txtPayLaterInfo".
    missingId: {
      id = R.id.btnPayLaterSheetViewDetails;
      MaterialButton btnPayLaterSheetViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPayLaterSheetViewDetails == null) {
        break missingId;
      }

      id = R.id.layoutPaymentOptions;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      // This is reached only once the included view exists. From here the nested bind checks
      // rdbPayLater, rdbPayToday and rdgPaymentOptions, so a gap inside that block surfaces from
      // CtPayLaterPaymentOptionsBinding.bind rather than from this method's own message.
      CtPayLaterPaymentOptionsBinding binding_layoutPaymentOptions = CtPayLaterPaymentOptionsBinding.bind(layoutPaymentOptions);

      id = R.id.payLaterMainContainer;
      LinearLayout payLaterMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (payLaterMainContainer == null) {
        break missingId;
      }

      id = R.id.txtPayLaterInfo;
      TextView txtPayLaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPayLaterInfo == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      // The result is assigned straight to the custom view type, so the view carrying this id must
      // be a CarBlockViewFull, or the assignment throws ClassCastException.
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. payLaterMainContainer is a separate child
      // found by id, not the root.
      return new CtPayLaterVehicleAvailabityBottomSheetBinding((LinearLayout) rootView,
          btnPayLaterSheetViewDetails, binding_layoutPaymentOptions, payLaterMainContainer,
          txtPayLaterInfo, viewCarBlock, viewDragSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
