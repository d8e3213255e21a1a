/*
 * Binds ct_supplier_benefits_add_discount_item, a FrameLayout root holding two ImageViews. bind
 * looks up both images by id. It then reuses the root view itself as rootSupplierBenefitsItem, so
 * that field and getRoot() return the same object. An absent image ends in a NullPointerException
 * that names its resource.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSupplierBenefitsAddDiscountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSupplierBenefitsSelected;

  @NonNull
  public final ImageView imgSupplierBenefitsSupplier;

  /**
   * The same object as rootView; it is exposed publicly while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootSupplierBenefitsItem;

  private CtSupplierBenefitsAddDiscountItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSupplierBenefitsSelected,
      @NonNull ImageView imgSupplierBenefitsSupplier,
      @NonNull FrameLayout rootSupplierBenefitsItem) {
    this.rootView = rootView;
    this.imgSupplierBenefitsSelected = imgSupplierBenefitsSelected;
    this.imgSupplierBenefitsSupplier = imgSupplierBenefitsSupplier;
    this.rootSupplierBenefitsItem = rootSupplierBenefitsItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_add_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The selected image is checked before the supplier image, so if both are absent the message
      // names imgSupplierBenefitsSelected.
      id = R.id.imgSupplierBenefitsSelected;
      ImageView imgSupplierBenefitsSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBenefitsSelected == null) {
        break missingId;
      }

      id = R.id.imgSupplierBenefitsSupplier;
      ImageView imgSupplierBenefitsSupplier = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBenefitsSupplier == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, because findChildViewById looks
      // only among the root's descendants and would not match the root's own id.
      FrameLayout rootSupplierBenefitsItem = (FrameLayout) rootView;

      // Both casts apply to the same view, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new CtSupplierBenefitsAddDiscountItemBinding((FrameLayout) rootView,
          imgSupplierBenefitsSelected, imgSupplierBenefitsSupplier, rootSupplierBenefitsItem);
    }
    // Reached only by a break, so id is the image lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
