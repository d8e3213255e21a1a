/*
 * Holds direct references to the views of the ConstraintLayout row inflated from
 * R.layout.ct_car_block_constraint, so callers can update them without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves twenty-two descendant
 * ids in a fixed order, reuses the root itself as resultsCarBlock, and then either builds the
 * binding through the private constructor or throws on the first id it cannot find. All view
 * fields are final and set once, and the class keeps no state beyond these references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView;
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockConstraintBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns; resultsCarBlock points at it too, so both
   * names change the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position sibling views and draw
   * nothing, yet bind still fails if either id is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashOfferChip;

  @NonNull
  public final TextView ecoFriendlyOrMileage;

  @NonNull
  public final TextView fuelPolicyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lnlCarFeatures;

  @NonNull
  public final TextView percentageDiscountChip;

  @NonNull
  public final TextView pickupType;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceTitle;

  /**
   * Not a child view: bind casts the root itself into this field, so it is always identical to
   * getRoot() and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout resultsCarBlock;

  @NonNull
  public final ResultsLoyaltyChipView resultsLoyaltyChipView;

  @NonNull
  public final FrameLayout resultsLoyaltyChipViewContainer;

  @NonNull
  public final TextView seatsText;

  @NonNull
  public final TextView specialOfferChip;

  @NonNull
  public final LinearLayout specialOfferWrapper;

  @NonNull
  public final SupplierRatingView supplierRatingView;

  @NonNull
  public final TextView transmissionText;

  @NonNull
  public final TextView txtLongRangeEVChip;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final FrameLayout vehicleImageFrame;

  @NonNull
  public final TextView vehicleSubtitle;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor itself does no checking.
   */
  private CtCarBlockConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView cashOfferChip, @NonNull TextView ecoFriendlyOrMileage,
      @NonNull TextView fuelPolicyText, @NonNull Guideline guideline,
      @NonNull LinearLayout lnlCarFeatures, @NonNull TextView percentageDiscountChip,
      @NonNull TextView pickupType, @NonNull TextView priceSubtitle, @NonNull TextView priceTitle,
      @NonNull ConstraintLayout resultsCarBlock,
      @NonNull ResultsLoyaltyChipView resultsLoyaltyChipView,
      @NonNull FrameLayout resultsLoyaltyChipViewContainer, @NonNull TextView seatsText,
      @NonNull TextView specialOfferChip, @NonNull LinearLayout specialOfferWrapper,
      @NonNull SupplierRatingView supplierRatingView, @NonNull TextView transmissionText,
      @NonNull TextView txtLongRangeEVChip, @NonNull ImageView vehicleImage,
      @NonNull FrameLayout vehicleImageFrame, @NonNull TextView vehicleSubtitle,
      @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cashOfferChip = cashOfferChip;
    this.ecoFriendlyOrMileage = ecoFriendlyOrMileage;
    this.fuelPolicyText = fuelPolicyText;
    this.guideline = guideline;
    this.lnlCarFeatures = lnlCarFeatures;
    this.percentageDiscountChip = percentageDiscountChip;
    this.pickupType = pickupType;
    this.priceSubtitle = priceSubtitle;
    this.priceTitle = priceTitle;
    this.resultsCarBlock = resultsCarBlock;
    this.resultsLoyaltyChipView = resultsLoyaltyChipView;
    this.resultsLoyaltyChipViewContainer = resultsLoyaltyChipViewContainer;
    this.seatsText = seatsText;
    this.specialOfferChip = specialOfferChip;
    this.specialOfferWrapper = specialOfferWrapper;
    this.supplierRatingView = supplierRatingView;
    this.transmissionText = transmissionText;
    this.txtLongRangeEVChip = txtLongRangeEVChip;
    this.vehicleImage = vehicleImage;
    this.vehicleImageFrame = vehicleImageFrame;
    this.vehicleSubtitle = vehicleSubtitle;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static CtCarBlockConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // root is the layout's own top view; attaching is done by the explicit addView instead.
    View root = inflater.inflate(R.layout.ct_car_block_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as one being reused; rootView must be a
   * ConstraintLayout whose descendants carry all twenty-two ids, otherwise this method throws.
   */
  @NonNull
  public static CtCarBlockConstraintBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding exactly the
    // first missing one; the success path returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants but not the root itself and returns null
      // on no match; its result type is inferred from the variable, so a view of another class
      // under this id fails with ClassCastException rather than null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // A break here skips every later lookup, so only this id is reported even if others are also
      // absent.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cashOfferChip;
      TextView cashOfferChip = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferChip == null) {
        break missingId;
      }

      id = R.id.ecoFriendlyOrMileage;
      TextView ecoFriendlyOrMileage = ViewBindings.findChildViewById(rootView, id);
      if (ecoFriendlyOrMileage == null) {
        break missingId;
      }

      id = R.id.fuelPolicyText;
      TextView fuelPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lnlCarFeatures;
      LinearLayout lnlCarFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lnlCarFeatures == null) {
        break missingId;
      }

      id = R.id.percentageDiscountChip;
      TextView percentageDiscountChip = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscountChip == null) {
        break missingId;
      }

      id = R.id.pickupType;
      TextView pickupType = ViewBindings.findChildViewById(rootView, id);
      if (pickupType == null) {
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

      // A root of another type throws ClassCastException here, but only after the ten lookups
      // above have all passed, so a missing earlier id is reported first.
      ConstraintLayout resultsCarBlock = (ConstraintLayout) rootView;

      id = R.id.resultsLoyaltyChipView;
      ResultsLoyaltyChipView resultsLoyaltyChipView = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoyaltyChipView == null) {
        break missingId;
      }

      id = R.id.resultsLoyaltyChipViewContainer;
      FrameLayout resultsLoyaltyChipViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoyaltyChipViewContainer == null) {
        break missingId;
      }

      id = R.id.seatsText;
      TextView seatsText = ViewBindings.findChildViewById(rootView, id);
      if (seatsText == null) {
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

      id = R.id.supplierRatingView;
      SupplierRatingView supplierRatingView = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingView == null) {
        break missingId;
      }

      id = R.id.transmissionText;
      TextView transmissionText = ViewBindings.findChildViewById(rootView, id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.txtLongRangeEVChip;
      TextView txtLongRangeEVChip = ViewBindings.findChildViewById(rootView, id);
      if (txtLongRangeEVChip == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicleImageFrame;
      FrameLayout vehicleImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageFrame == null) {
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

      // The root is cast a second time for the rootView field, giving the same object as
      // resultsCarBlock.
      return new CtCarBlockConstraintBinding((ConstraintLayout) rootView, barrier, cashOfferChip,
          ecoFriendlyOrMileage, fuelPolicyText, guideline, lnlCarFeatures, percentageDiscountChip,
          pickupType, priceSubtitle, priceTitle, resultsCarBlock, resultsLoyaltyChipView,
          resultsLoyaltyChipViewContainer, seatsText, specialOfferChip, specialOfferWrapper,
          supplierRatingView, transmissionText, txtLongRangeEVChip, vehicleImage,
          vehicleImageFrame, vehicleSubtitle, vehicleTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so a missing priceTitle is reported under id/priceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
