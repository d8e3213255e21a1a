/*
 * Binds the ct_search_supplier_benefits_item_codes_applied layout, a LinearLayout root with a
 * TextInputEditText and a TextInputLayout. bind looks up the edit text first and the layout
 * second, so when both are absent the exception names edtBenefitCode. Instances come only from
 * inflate or bind, and both fields are non-null once built.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSearchSupplierBenefitsItemCodesAppliedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputEditText edtBenefitCode;

  public final TextInputLayout txtBenefitCodeLabel;

  /**
   * Private; bind calls it only after both lookups return views.
   */
  private CtSearchSupplierBenefitsItemCodesAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtBenefitCode, @NonNull TextInputLayout txtBenefitCodeLabel) {
    this.rootView = rootView;
    this.edtBenefitCode = edtBenefitCode;
    this.txtBenefitCodeLabel = txtBenefitCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout root, which bind
    // casts. The optional addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_search_supplier_benefits_item_codes_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchSupplierBenefitsItemCodesAppliedBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared throw; the id variable still names the lookup that
    // failed.
    missingId: {
      id = R.id.edtBenefitCode;
      TextInputEditText edtBenefitCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtBenefitCode == null) {
        break missingId;
      }

      id = R.id.txtBenefitCodeLabel;
      TextInputLayout txtBenefitCodeLabel = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitCodeLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new CtSearchSupplierBenefitsItemCodesAppliedBinding((LinearLayout) rootView,
          edtBenefitCode, txtBenefitCodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
