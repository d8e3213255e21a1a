/*
 * Binds ct_supplier_benefits_input_code: a LinearLayout root with a code TextInputEditText, a
 * validation message TextView and a TextInputLayout. It can be inflated on its own.
 * CtSupplierBenefitsAddDiscountFragmentBinding also calls its bind on an included view, so that
 * fragment binding needs these three children too. bind returns a complete binding or throws a
 * NullPointerException naming the first child it cannot find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSupplierBenefitsInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText txtSupplierBenefitsCode;

  @NonNull
  public final TextView txtSupplierBenefitsCodeValidationMessage;

  @NonNull
  public final TextInputLayout txtSupplierBenefitsInput;

  /**
   * Private; instances come only from bind, once all three children have been found.
   */
  private CtSupplierBenefitsInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText txtSupplierBenefitsCode,
      @NonNull TextView txtSupplierBenefitsCodeValidationMessage,
      @NonNull TextInputLayout txtSupplierBenefitsInput) {
    this.rootView = rootView;
    this.txtSupplierBenefitsCode = txtSupplierBenefitsCode;
    this.txtSupplierBenefitsCodeValidationMessage = txtSupplierBenefitsCodeValidationMessage;
    this.txtSupplierBenefitsInput = txtSupplierBenefitsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_input_code, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsInputCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run code field, validation message, then input layout; when the fragment binding
      // calls this method, a missing child here surfaces there with this child's id.
      id = R.id.txtSupplierBenefitsCode;
      TextInputEditText txtSupplierBenefitsCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsCode == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsCodeValidationMessage;
      TextView txtSupplierBenefitsCodeValidationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsCodeValidationMessage == null) {
        break missingId;
      }

      id = R.id.txtSupplierBenefitsInput;
      TextInputLayout txtSupplierBenefitsInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBenefitsInput == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a view of another type fails this cast with
      // ClassCastException.
      return new CtSupplierBenefitsInputCodeBinding((LinearLayout) rootView,
          txtSupplierBenefitsCode, txtSupplierBenefitsCodeValidationMessage,
          txtSupplierBenefitsInput);
    }
    // Only a break reaches here, so id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
