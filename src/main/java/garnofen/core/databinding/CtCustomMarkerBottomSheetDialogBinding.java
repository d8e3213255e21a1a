package garnofen.core.databinding;

import binding.ViewBindingContract;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.ResourceIds;

import com.google.android.material.button.MaterialButton;

import annotation.Nullable;

/**
 * Typed references for the marker bottom sheet layout. Construction happens only in bind, after
 * all 22 child views have been found, so none of the public fields is null.
 */
public final class CtCustomMarkerBottomSheetDialogBinding implements ViewBindingContract {
  /**
   * Private and exposed only through getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnTryAgain;

  public final MaterialButton btnViewCars;

  public final LinearLayout containerBar;

  public final LinearLayout containerOpeningHoursHeader;

  public final LinearLayout containerVehiclePickupType;

  public final ImageView imgOpeningHoursArrow;

  public final ImageView imgSupplierIcon;

  public final ImageView imgVehiclePickupType;

  public final ProgressBar progressBar;

  public final RatingBar ratingBar;

  public final RecyclerView rcvOpeningHours;

  public final TextView txtAddress;

  public final TextView txtDistance;

  public final TextView txtLocationName;

  public final TextView txtOpeningHours;

  public final TextView txtPhoneNumber;

  public final TextView txtRating;

  public final TextView txtRatingSuffix;

  public final TextView txtSupplierInfo;

  public final TextView txtVehiclePickupTypeSubtitle;

  public final TextView txtVehiclePickupTypeTitle;

  public final ImageView viewDragSheet;

  private CtCustomMarkerBottomSheetDialogBinding(LinearLayout rootView,
      MaterialButton btnTryAgain, MaterialButton btnViewCars,
      LinearLayout containerBar, LinearLayout containerOpeningHoursHeader,
      LinearLayout containerVehiclePickupType, ImageView imgOpeningHoursArrow,
      ImageView imgSupplierIcon, ImageView imgVehiclePickupType,
      ProgressBar progressBar, RatingBar ratingBar,
      RecyclerView rcvOpeningHours, TextView txtAddress,
      TextView txtDistance, TextView txtLocationName,
      TextView txtOpeningHours, TextView txtPhoneNumber,
      TextView txtRating, TextView txtRatingSuffix,
      TextView txtSupplierInfo, TextView txtVehiclePickupTypeSubtitle,
      TextView txtVehiclePickupTypeTitle, ImageView viewDragSheet) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.btnViewCars = btnViewCars;
    this.containerBar = containerBar;
    this.containerOpeningHoursHeader = containerOpeningHoursHeader;
    this.containerVehiclePickupType = containerVehiclePickupType;
    this.imgOpeningHoursArrow = imgOpeningHoursArrow;
    this.imgSupplierIcon = imgSupplierIcon;
    this.imgVehiclePickupType = imgVehiclePickupType;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rcvOpeningHours = rcvOpeningHours;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtLocationName = txtLocationName;
    this.txtOpeningHours = txtOpeningHours;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRating = txtRating;
    this.txtRatingSuffix = txtRatingSuffix;
    this.txtSupplierInfo = txtSupplierInfo;
    this.txtVehiclePickupTypeSubtitle = txtVehiclePickupTypeSubtitle;
    this.txtVehiclePickupTypeTitle = txtVehiclePickupTypeTitle;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtCustomMarkerBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCustomMarkerBottomSheetDialogBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so that the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(ResourceIds.layout.ct_custom_marker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtCustomMarkerBottomSheetDialogBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, and id always holds the id being searched. If several views are
    // absent, only the first one in this order is named; the rest are never searched.
    missingId: {
      id = ResourceIds.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewFinder.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = ResourceIds.id.btnViewCars;
      MaterialButton btnViewCars = ViewFinder.findChildViewById(rootView, id);
      if (btnViewCars == null) {
        break missingId;
      }

      id = ResourceIds.id.containerBar;
      LinearLayout containerBar = ViewFinder.findChildViewById(rootView, id);
      if (containerBar == null) {
        break missingId;
      }

      id = ResourceIds.id.containerOpeningHoursHeader;
      LinearLayout containerOpeningHoursHeader = ViewFinder.findChildViewById(rootView, id);
      if (containerOpeningHoursHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.containerVehiclePickupType;
      LinearLayout containerVehiclePickupType = ViewFinder.findChildViewById(rootView, id);
      if (containerVehiclePickupType == null) {
        break missingId;
      }

      id = ResourceIds.id.imgOpeningHoursArrow;
      ImageView imgOpeningHoursArrow = ViewFinder.findChildViewById(rootView, id);
      if (imgOpeningHoursArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSupplierIcon;
      ImageView imgSupplierIcon = ViewFinder.findChildViewById(rootView, id);
      if (imgSupplierIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.imgVehiclePickupType;
      ImageView imgVehiclePickupType = ViewFinder.findChildViewById(rootView, id);
      if (imgVehiclePickupType == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingBar;
      RatingBar ratingBar = ViewFinder.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ResourceIds.id.rcvOpeningHours;
      RecyclerView rcvOpeningHours = ViewFinder.findChildViewById(rootView, id);
      if (rcvOpeningHours == null) {
        break missingId;
      }

      id = ResourceIds.id.txtAddress;
      TextView txtAddress = ViewFinder.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.txtDistance;
      TextView txtDistance = ViewFinder.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = ResourceIds.id.txtLocationName;
      TextView txtLocationName = ViewFinder.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = ResourceIds.id.txtOpeningHours;
      TextView txtOpeningHours = ViewFinder.findChildViewById(rootView, id);
      if (txtOpeningHours == null) {
        break missingId;
      }

      id = ResourceIds.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewFinder.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.txtRating;
      TextView txtRating = ViewFinder.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = ResourceIds.id.txtRatingSuffix;
      TextView txtRatingSuffix = ViewFinder.findChildViewById(rootView, id);
      if (txtRatingSuffix == null) {
        break missingId;
      }

      id = ResourceIds.id.txtSupplierInfo;
      TextView txtSupplierInfo = ViewFinder.findChildViewById(rootView, id);
      if (txtSupplierInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.txtVehiclePickupTypeSubtitle;
      TextView txtVehiclePickupTypeSubtitle = ViewFinder.findChildViewById(rootView, id);
      if (txtVehiclePickupTypeSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.txtVehiclePickupTypeTitle;
      TextView txtVehiclePickupTypeTitle = ViewFinder.findChildViewById(rootView, id);
      if (txtVehiclePickupTypeTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.viewDragSheet;
      ImageView viewDragSheet = ViewFinder.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other type throws ClassCastException here
      // instead of the missing-view error.
      return new CtCustomMarkerBottomSheetDialogBinding((LinearLayout) rootView, btnTryAgain,
          btnViewCars, containerBar, containerOpeningHoursHeader, containerVehiclePickupType,
          imgOpeningHoursArrow, imgSupplierIcon, imgVehiclePickupType, progressBar, ratingBar,
          rcvOpeningHours, txtAddress, txtDistance, txtLocationName, txtOpeningHours,
          txtPhoneNumber, txtRating, txtRatingSuffix, txtSupplierInfo, txtVehiclePickupTypeSubtitle,
          txtVehiclePickupTypeTitle, viewDragSheet);
    }
    // Only a break reaches this point, so id is always one of the 22 ids above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name, not the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
