/*
 * Holds typed references to the views of the ct_vehicle_car_block layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through an inflate overload, which then
 * hands the new view to bind, or pass an already inflated view straight to bind. bind looks up
 * each required child by id in a fixed order and builds the instance only when every one is
 * present; otherwise it throws with the resource name of the first id not found. The constructor
 * is private, so bind is the only way to get an instance, and every reference is final once built.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

public final class CtVehicleCarBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOfferChip;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even if no code reads this field.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView gtVehicleImage;

  @NonNull
  public final ResultsLoyaltyChipView loyaltyChip;

  @NonNull
  public final FrameLayout loyaltyContainer;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView specialOfferChip;

  @NonNull
  public final LinearLayout specialOfferWrapper;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtLongRangeEVChip;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the arguments are
   * non-null; it just stores them.
   */
  private CtVehicleCarBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOfferChip, @NonNull Guideline endGuideline,
      @NonNull ImageView gtVehicleImage, @NonNull ResultsLoyaltyChipView loyaltyChip,
      @NonNull FrameLayout loyaltyContainer, @NonNull TextView percentageDiscountChip,
      @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull TextView specialOfferChip, @NonNull LinearLayout specialOfferWrapper,
      @NonNull Guideline startGuideline, @NonNull SupplierRatingView supplierRatingView,
      @NonNull Guideline topGuideline, @NonNull TextView txtLongRangeEVChip,
      @NonNull TextView vehicleSubtitle, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.cashOfferChip = cashOfferChip;
    this.endGuideline = endGuideline;
    this.gtVehicleImage = gtVehicleImage;
    this.loyaltyChip = loyaltyChip;
    this.loyaltyContainer = loyaltyContainer;
    this.percentageDiscountChip = percentageDiscountChip;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.specialOfferChip = specialOfferChip;
    this.specialOfferWrapper = specialOfferWrapper;
    this.startGuideline = startGuideline;
    this.supplierRatingView = supplierRatingView;
    this.topGuideline = topGuideline;
    this.txtLongRangeEVChip = txtLongRangeEVChip;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout attributes produce no LayoutParams, so the caller must
   * give the view params when adding it to a container.
   */
  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleCarBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its type build LayoutParams from the XML root's attributes. attachToRoot
    // is always false so that inflate returns the layout root itself, which bind casts; with true
    // it would return the parent. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.ct_vehicle_car_block, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleCarBlockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if priceTitle
    // is absent while the earlier ids are present, the break leaves id at priceTitle, the later
    // ids are never checked, and the exception names priceTitle. This bind also works on an
    // included subtree, as CtVehicleMainContentBinding uses it.
    missingId: {
      id = R.id.cashOfferChip;
      TextView cashOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gt_vehicle_image;
      ImageView gtVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (gtVehicleImage == null) {
        break missingId;
      }

      id = R.id.loyaltyChip;
      ResultsLoyaltyChipView loyaltyChip = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChip == null) {
        break missingId;
      }

      id = R.id.loyaltyContainer;
      FrameLayout loyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyContainer == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.specialOfferChip;
      TextView specialOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferChip == null) {
        break missingId;
      }

      id = R.id.specialOfferWrapper;
      LinearLayout specialOfferWrapper = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferWrapper == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txtLongRangeEVChip;
      TextView txtLongRangeEVChip = ViewBindings.findChildViewById(rootView, id);
      if (txtLongRangeEVChip == null) {
        break missingId;
      }

      id = R.id.vehicleSubtitle;
      TextView vehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleTitle;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new CtVehicleCarBlockBinding((ConstraintLayout) rootView, cashOfferChip, endGuideline,
          gtVehicleImage, loyaltyChip, loyaltyContainer, percentageDiscountChip, priceSubtitle,
          priceTitle, specialOfferChip, specialOfferWrapper, startGuideline, supplierRatingView,
          topGuideline, txtLongRangeEVChip, vehicleSubtitle, vehicleTitle);
    }
    // Reached only through a break, with id holding the first unresolved id; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
