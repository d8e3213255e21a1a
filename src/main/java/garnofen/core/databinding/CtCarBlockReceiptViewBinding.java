/*
 * Binds a vehicle summary in a receipt layout: a ConstraintLayout root with a guideline, logo and
 * vehicle images, title and subtitle texts, a feature container and five text fields for vehicle
 * attributes. Both inflate overloads create the tree and pass it to bind. bind resolves eleven
 * child ids in order, casts each to its declared widget, and constructs the binding only when all
 * are present. Any absence ends in a NullPointerException carrying the resource name of the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockReceiptViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions other children but draws nothing. bind still requires it, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Holds the root ConstraintLayout itself. bind assigns it from rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout lnlCarFeatures;

  @NonNull
  public final ImageView receiptLogo;

  @NonNull
  public final ImageView receiptVehicleImage;

  @NonNull
  public final TextView receiptVehicleSubtitle;

  @NonNull
  public final TextView receiptVehicleTitle;

  @NonNull
  public final TextView txtVehicleFuelPolicy;

  @NonNull
  public final TextView txtVehicleFuelType;

  @NonNull
  public final TextView txtVehiclePickupType;

  @NonNull
  public final TextView txtVehicleSeatQty;

  @NonNull
  public final TextView txtVehicleTransmission;

  private CtCarBlockReceiptViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout lnlCarFeatures, @NonNull ImageView receiptLogo,
      @NonNull ImageView receiptVehicleImage, @NonNull TextView receiptVehicleSubtitle,
      @NonNull TextView receiptVehicleTitle, @NonNull TextView txtVehicleFuelPolicy,
      @NonNull TextView txtVehicleFuelType, @NonNull TextView txtVehiclePickupType,
      @NonNull TextView txtVehicleSeatQty, @NonNull TextView txtVehicleTransmission) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.lnlCarFeatures = lnlCarFeatures;
    this.receiptLogo = receiptLogo;
    this.receiptVehicleImage = receiptVehicleImage;
    this.receiptVehicleSubtitle = receiptVehicleSubtitle;
    this.receiptVehicleTitle = receiptVehicleTitle;
    this.txtVehicleFuelPolicy = txtVehicleFuelPolicy;
    this.txtVehicleFuelType = txtVehicleFuelType;
    this.txtVehiclePickupType = txtVehiclePickupType;
    this.txtVehicleSeatQty = txtVehicleSeatQty;
    this.txtVehicleTransmission = txtVehicleTransmission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockReceiptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockReceiptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows parent for layout params. The view is attached in the next step,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ct_car_block_receipt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockReceiptViewBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, from guideline2 to txtVehicleTransmission. The first
    // null jumps past the constructor with id naming that view. For example, if only
    // txtVehicleSeatQty is missing, every earlier lookup succeeds and the message names
    // txtVehicleSeatQty.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this field is filled by casting
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // later lookup runs.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.lnlCarFeatures;
      LinearLayout lnlCarFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlCarFeatures == null) {
        break missingId;
      }

      id = R.id.receiptLogo;
      ImageView receiptLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiptLogo == null) {
        break missingId;
      }

      id = R.id.receiptVehicleImage;
      ImageView receiptVehicleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiptVehicleImage == null) {
        break missingId;
      }

      id = R.id.receiptVehicleSubtitle;
      TextView receiptVehicleSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptVehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.receiptVehicleTitle;
      TextView receiptVehicleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptVehicleTitle == null) {
        break missingId;
      }

      id = R.id.txtVehicleFuelPolicy;
      TextView txtVehicleFuelPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFuelPolicy == null) {
        break missingId;
      }

      id = R.id.txtVehicleFuelType;
      TextView txtVehicleFuelType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleFuelType == null) {
        break missingId;
      }

      id = R.id.txtVehiclePickupType;
      TextView txtVehiclePickupType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehiclePickupType == null) {
        break missingId;
      }

      id = R.id.txtVehicleSeatQty;
      TextView txtVehicleSeatQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleSeatQty == null) {
        break missingId;
      }

      id = R.id.txtVehicleTransmission;
      TextView txtVehicleTransmission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleTransmission == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. The earlier cast has already succeeded, so
      // this one cannot fail, and linearLayout and rootView end up as the same reference.
      return new CtCarBlockReceiptViewBinding((ConstraintLayout) rootView, guideline2, linearLayout,
          lnlCarFeatures, receiptLogo, receiptVehicleImage, receiptVehicleSubtitle,
          receiptVehicleTitle, txtVehicleFuelPolicy, txtVehicleFuelType, txtVehiclePickupType,
          txtVehicleSeatQty, txtVehicleTransmission);
    }
    // Only a break reaches this point. id then holds the last lookup attempted, and
    // getResourceName turns it into the readable name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
