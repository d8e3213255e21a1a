/*
 * Binds the ct_search_supplier_benefits layout, a LinearLayout root with nine required children: a
 * button, two inner LinearLayouts, a RecyclerView, a switch, two TextViews and two separators.
 * CtSearchModuleBinding builds one of these through bind on its included view, and inflate does
 * the same on a freshly inflated tree. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one missing, so every field of a returned instance refers
 * to a real view. Nothing here gives the RecyclerView an adapter.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSearchSupplierBenefitsBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnSupplierBenefitsAddPromoDiscounts;

  public final LinearLayout lnlAddCode;

  public final LinearLayout lnlAutoApply;

  public final RecyclerView rcvBenefitCodes;

  public final SwitchMaterial swtSupplierBenefitsApplyDiscounts;

  public final TextView txtSupplierBenefitsApplyDiscountsText;

  public final TextView txtSupplierBenefitsTextInfo;

  public final View viewSupplierBenefitsSeparatorBottom;

  public final View viewSupplierBenefitsSeparatorTop;

  /**
   * Private so that instances come only from bind, after all nine lookups succeed.
   */
  private CtSearchSupplierBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSupplierBenefitsAddPromoDiscounts,
      @NonNull LinearLayout lnlAddCode, @NonNull LinearLayout lnlAutoApply,
      @NonNull RecyclerView rcvBenefitCodes,
      @NonNull SwitchMaterial swtSupplierBenefitsApplyDiscounts,
      @NonNull TextView txtSupplierBenefitsApplyDiscountsText,
      @NonNull TextView txtSupplierBenefitsTextInfo,
      @NonNull View viewSupplierBenefitsSeparatorBottom,
      @NonNull View viewSupplierBenefitsSeparatorTop) {
    this.rootView = rootView;
    this.btnSupplierBenefitsAddPromoDiscounts = btnSupplierBenefitsAddPromoDiscounts;
    this.lnlAddCode = lnlAddCode;
    this.lnlAutoApply = lnlAutoApply;
    this.rcvBenefitCodes = rcvBenefitCodes;
    this.swtSupplierBenefitsApplyDiscounts = swtSupplierBenefitsApplyDiscounts;
    this.txtSupplierBenefitsApplyDiscountsText = txtSupplierBenefitsApplyDiscountsText;
    this.txtSupplierBenefitsTextInfo = txtSupplierBenefitsTextInfo;
    this.viewSupplierBenefitsSeparatorBottom = viewSupplierBenefitsSeparatorBottom;
    this.viewSupplierBenefitsSeparatorTop = viewSupplierBenefitsSeparatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchSupplierBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchSupplierBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own LinearLayout root, which bind
    // needs. addView then attaches it when asked, and a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.ct_search_supplier_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchSupplierBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to the shared error path; reaching the return
    // inside means all nine views were found.
    missingId: {
      id = R.id.btnSupplierBenefitsAddPromoDiscounts;
      MaterialButton btnSupplierBenefitsAddPromoDiscounts = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBenefitsAddPromoDiscounts == null) {
        break missingId;
      }

      id = R.id.lnlAddCode;
      LinearLayout lnlAddCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlAddCode == null) {
        break missingId;
      }

      id = R.id.lnlAutoApply;
      LinearLayout lnlAutoApply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnlAutoApply == null) {
        break missingId;
      }

      id = R.id.rcvBenefitCodes;
      // The cast expects the layout to declare a RecyclerView under this id; another type throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rcvBenefitCodes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvBenefitCodes == null) {
        break missingId;
      }

      id = R.id.swtSupplierBenefitsApplyDiscounts;
      SwitchMaterial swtSupplierBenefitsApplyDiscounts = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swtSupplierBenefitsApplyDiscounts == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsApplyDiscountsText;
      TextView txtSupplierBenefitsApplyDiscountsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsApplyDiscountsText == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsTextInfo;
      TextView txtSupplierBenefitsTextInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsTextInfo == null) {
        break missingId;
      }

      id = R.id.viewSupplierBenefitsSeparatorBottom;
      // No cast: a separator of any view class is accepted as long as the id is present.
      View viewSupplierBenefitsSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplierBenefitsSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.viewSupplierBenefitsSeparatorTop;
      View viewSupplierBenefitsSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplierBenefitsSeparatorTop == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the bound view is some
      // other type, even when all children exist.
      return new CtSearchSupplierBenefitsBinding((LinearLayout) rootView,
          btnSupplierBenefitsAddPromoDiscounts, lnlAddCode, lnlAutoApply, rcvBenefitCodes,
          swtSupplierBenefitsApplyDiscounts, txtSupplierBenefitsApplyDiscountsText,
          txtSupplierBenefitsTextInfo, viewSupplierBenefitsSeparatorBottom,
          viewSupplierBenefitsSeparatorTop);
    }
    // For example, if only viewSupplierBenefitsSeparatorTop is missing, all earlier lookups pass,
    // id holds its id at the break, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
