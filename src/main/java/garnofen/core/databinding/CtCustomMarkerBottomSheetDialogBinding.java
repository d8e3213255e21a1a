/*
 * Holds references to the views of the marker bottom sheet layout
 * R.layout.ct_custom_marker_bottom_sheet_dialog: two buttons, three containers, four ImageViews, a
 * progress bar, a rating bar, a RecyclerView and ten TextViews. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up twenty-two child ids in a fixed order, then
 * either constructs the binding or throws a NullPointerException naming the first absent id. bind
 * is the only caller of the private constructor, so every field of an instance points to a view
 * that was found.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public final class CtCustomMarkerBottomSheetDialogBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; it is not among the twenty-two ids looked up in
   * bind.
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

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager, so the
   * caller must supply them before it shows rows.
   */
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

  /**
   * Declared as ImageView, so the view with id viewDragSheet must be an ImageView or a subclass,
   * or bind fails with ClassCastException at its lookup.
   */
  public final ImageView viewDragSheet;

  /**
   * Stores each argument without checks; bind guarantees none is null.
   */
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

  /**
   * Returns the root as LinearLayout, narrower than the View declared by ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root element's
   * layout_ attributes get no parent to be resolved against.
   */
  public static CtCustomMarkerBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the new root instead of parent, then adds it
   * separately when asked; attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  public static CtCustomMarkerBottomSheetDialogBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_custom_marker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; each call performs all twenty-two lookups again,
   * keeping nothing between calls.
   */
  public static CtCustomMarkerBottomSheetDialogBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it holding the id
    // that failed, and the code after the block can name it.
    missingId: {
      // Order matters only for the message: if btnViewCars and txtRating were both missing,
      // btnTryAgain would be found, the break would happen at btnViewCars, and txtRating would
      // never be checked.
      id = R.id.btnTryAgain;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnViewCars;
      MaterialButton btnViewCars = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCars == null) {
        break missingId;
      }

      id = R.id.containerBar;
      LinearLayout containerBar = ViewBindings.findChildViewById(rootView, id);
      if (containerBar == null) {
        break missingId;
      }

      id = R.id.containerOpeningHoursHeader;
      LinearLayout containerOpeningHoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerOpeningHoursHeader == null) {
        break missingId;
      }

      id = R.id.containerVehiclePickupType;
      LinearLayout containerVehiclePickupType = ViewBindings.findChildViewById(rootView, id);
      if (containerVehiclePickupType == null) {
        break missingId;
      }

      id = R.id.imgOpeningHoursArrow;
      ImageView imgOpeningHoursArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOpeningHoursArrow == null) {
        break missingId;
      }

      id = R.id.imgSupplierIcon;
      ImageView imgSupplierIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierIcon == null) {
        break missingId;
      }

      id = R.id.imgVehiclePickupType;
      ImageView imgVehiclePickupType = ViewBindings.findChildViewById(rootView, id);
      if (imgVehiclePickupType == null) {
        break missingId;
      }

      // progressBar and ratingBar are typed as the platform ProgressBar and RatingBar; a view with
      // either id but of another class throws ClassCastException at the assignment, not the
      // missing-view error.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The assignment target is the androidx RecyclerView, so a different list class with this id
      // would fail the cast here.
      id = R.id.rcvOpeningHours;
      RecyclerView rcvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (rcvOpeningHours == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtOpeningHours;
      TextView txtOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningHours == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRatingSuffix;
      TextView txtRatingSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingSuffix == null) {
        break missingId;
      }

      id = R.id.txtSupplierInfo;
      TextView txtSupplierInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierInfo == null) {
        break missingId;
      }

      id = R.id.txtVehiclePickupTypeSubtitle;
      TextView txtVehiclePickupTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehiclePickupTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.txtVehiclePickupTypeTitle;
      TextView txtVehiclePickupTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehiclePickupTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found; the cast to LinearLayout comes last, so
      // a wrong root type surfaces as ClassCastException only when no child is missing.
      return new CtCustomMarkerBottomSheetDialogBinding((LinearLayout) rootView, btnTryAgain,
          btnViewCars, containerBar, containerOpeningHoursHeader, containerVehiclePickupType,
          imgOpeningHoursArrow, imgSupplierIcon, imgVehiclePickupType, progressBar, ratingBar,
          rcvOpeningHours, txtAddress, txtDistance, txtLocationName, txtOpeningHours,
          txtPhoneNumber, txtRating, txtRatingSuffix, txtSupplierInfo, txtVehiclePickupTypeSubtitle,
          txtVehiclePickupTypeTitle, viewDragSheet);
    }
    // Converts the failing numeric id into its package:type/entry name, e.g. one ending in
    // id/btnViewCars for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so callers that want to detect a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
