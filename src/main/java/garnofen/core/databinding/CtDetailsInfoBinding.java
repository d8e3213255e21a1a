/*
 * Gives typed access to the views of the ct_details_info layout, whose root is a LinearLayout
 * holding fuel policy, mileage and pickup text views, an insurance header and an
 * InsuranceBundleView. Both inflate methods end in bind, and callers that already hold the view
 * tree can call bind directly. bind finds every child by id before it builds the instance, so any
 * binding it returns has all eight child fields set.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuelPolicyContentTv;

  @NonNull
  public final TextView fuelPolicyHeaderTv;

  @NonNull
  public final InsuranceBundleView insuranceBundleView;

  @NonNull
  public final TextView insuranceHeaderTv;

  @NonNull
  public final TextView mileageContentTv;

  @NonNull
  public final TextView mileageHeaderTv;

  @NonNull
  public final TextView pickupContentTv;

  @NonNull
  public final TextView pickupTv;

  private CtDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fuelPolicyContentTv, @NonNull TextView fuelPolicyHeaderTv,
      @NonNull InsuranceBundleView insuranceBundleView, @NonNull TextView insuranceHeaderTv,
      @NonNull TextView mileageContentTv, @NonNull TextView mileageHeaderTv,
      @NonNull TextView pickupContentTv, @NonNull TextView pickupTv) {
    this.rootView = rootView;
    this.fuelPolicyContentTv = fuelPolicyContentTv;
    this.fuelPolicyHeaderTv = fuelPolicyHeaderTv;
    this.insuranceBundleView = insuranceBundleView;
    this.insuranceHeaderTv = insuranceHeaderTv;
    this.mileageContentTv = mileageContentTv;
    this.mileageHeaderTv = mileageHeaderTv;
    this.pickupContentTv = pickupContentTv;
    this.pickupTv = pickupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the XML layout
    // attributes of the root are not applied until a caller adds the root to a parent with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is always false here and
    // done by hand below, so inflate returns the new root rather than the parent, and bind can
    // cast it.
    View root = inflater.inflate(R.layout.ct_details_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtDetailsInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id still holding that id, and the return is
    // reached only when all eight views are found. Lookups run in field order, so only the first
    // missing view is reported: if both mileage views are absent, the error names
    // mileageContentTv.
    missingId: {
      id = R.id.fuelPolicyContentTv;
      TextView fuelPolicyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyContentTv == null) {
        break missingId;
      }

      id = R.id.fuelPolicyHeaderTv;
      TextView fuelPolicyHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPolicyHeaderTv == null) {
        break missingId;
      }

      id = R.id.insuranceBundleView;
      InsuranceBundleView insuranceBundleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBundleView == null) {
        break missingId;
      }

      id = R.id.insuranceHeaderTv;
      TextView insuranceHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeaderTv == null) {
        break missingId;
      }

      id = R.id.mileageContentTv;
      TextView mileageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageContentTv == null) {
        break missingId;
      }

      id = R.id.mileageHeaderTv;
      TextView mileageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageHeaderTv == null) {
        break missingId;
      }

      id = R.id.pickupContentTv;
      TextView pickupContentTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupContentTv == null) {
        break missingId;
      }

      id = R.id.pickupTv;
      TextView pickupTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new CtDetailsInfoBinding((LinearLayout) rootView, fuelPolicyContentTv,
          fuelPolicyHeaderTv, insuranceBundleView, insuranceHeaderTv, mileageContentTv,
          mileageHeaderTv, pickupContentTv, pickupTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
