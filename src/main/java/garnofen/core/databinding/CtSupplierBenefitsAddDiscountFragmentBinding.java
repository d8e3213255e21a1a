/*
 * Binds the ct_supplier_benefits_add_discount_fragment layout under a ConstraintLayout root. The
 * layout holds an apply button, a title TextView, a RecyclerView, a toolbar, an
 * AutoCompleteTextView and an included sub-layout. bind resolves each child by id in a fixed
 * order. The included view is found as a plain View and wrapped by
 * CtSupplierBenefitsInputCodeBinding.bind, so its inner views are reached through includeCode. Any
 * absent child ends in a NullPointerException that names its resource.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSupplierBenefitsAddDiscountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSupplierBenefitsApply;

  @NonNull
  public final TextView driverAgeTitle;

  /**
   * A nested binding rather than a view; its own fields hold the code input, the validation
   * message and the input layout of the included sub-layout.
   */
  @NonNull
  public final CtSupplierBenefitsInputCodeBinding includeCode;

  @NonNull
  public final RecyclerView rcvSupplierBenefitsSuppliers;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AutoCompleteTextView txtSupplierBenefitsCodeType;

  /**
   * Private, so instances come only from bind, after every lookup, the nested one included, has
   * succeeded.
   */
  private CtSupplierBenefitsAddDiscountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSupplierBenefitsApply, @NonNull TextView driverAgeTitle,
      @NonNull CtSupplierBenefitsInputCodeBinding includeCode,
      @NonNull RecyclerView rcvSupplierBenefitsSuppliers, @NonNull MaterialToolbar toolbar,
      @NonNull AutoCompleteTextView txtSupplierBenefitsCodeType) {
    this.rootView = rootView;
    this.btnSupplierBenefitsApply = btnSupplierBenefitsApply;
    this.driverAgeTitle = driverAgeTitle;
    this.includeCode = includeCode;
    this.rcvSupplierBenefitsSuppliers = rcvSupplierBenefitsSuppliers;
    this.toolbar = toolbar;
    this.txtSupplierBenefitsCodeType = txtSupplierBenefitsCodeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the attach step
    // below is optional.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_add_discount_fragment, parent, false
    );
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsAddDiscountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break jumps past the constructor to the throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.btnSupplierBenefitsApply;
      MaterialButton btnSupplierBenefitsApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBenefitsApply == null) {
        break missingId;
      }

      id = R.id.driverAgeTitle;
      TextView driverAgeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driverAgeTitle == null) {
        break missingId;
      }

      id = R.id.includeCode;
      // Fetched untyped because only its root is needed here; the typed children are resolved by
      // the nested bind.
      View includeCode = ViewBindings.findChildViewById(rootView, id);
      if (includeCode == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the included
      // layout throws from there with its own id, even when later views here are missing too.
      CtSupplierBenefitsInputCodeBinding binding_includeCode = CtSupplierBenefitsInputCodeBinding.bind(includeCode);

      id = R.id.rcvSupplierBenefitsSuppliers;
      RecyclerView rcvSupplierBenefitsSuppliers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvSupplierBenefitsSuppliers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsCodeType;
      AutoCompleteTextView txtSupplierBenefitsCodeType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsCodeType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast raises ClassCastException.
      return new CtSupplierBenefitsAddDiscountFragmentBinding((ConstraintLayout) rootView,
          btnSupplierBenefitsApply, driverAgeTitle, binding_includeCode, rcvSupplierBenefitsSuppliers,
          toolbar, txtSupplierBenefitsCodeType);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
