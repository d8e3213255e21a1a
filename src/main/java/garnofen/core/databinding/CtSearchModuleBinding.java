/*
 * Binds the ct_search_module layout, a ConstraintLayout root holding seven references: four plain
 * views and three sub-bindings for included layouts. bind looks each one up by id in a fixed
 * order. For ageInputs, includeSupplierBenefits and searchFields it finds the included root as a
 * plain View and hands it to that layout's own bind, so the sub-binding is built inside this call.
 * A missing id here ends in a NullPointerException naming it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSearchModuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CtScratchConstraintBinding ageInputs;

  public final CtSearchSupplierBenefitsBinding includeSupplierBenefits;

  public final FragmentContainerView loyaltyAccountBanner;

  public final MaterialButton searchDriverCTASearch;

  /**
   * Built by CtSearchFieldsConstraintBinding.bind on the included view, so its getRoot returns
   * that view.
   */
  public final CtSearchFieldsConstraintBinding searchFields;

  public final TextInputLayout searchPromoCode;

  public final MaterialToolbar searchToolbar;

  private CtSearchModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtScratchConstraintBinding ageInputs,
      @NonNull CtSearchSupplierBenefitsBinding includeSupplierBenefits,
      @NonNull FragmentContainerView loyaltyAccountBanner,
      @NonNull MaterialButton searchDriverCTASearch,
      @NonNull CtSearchFieldsConstraintBinding searchFields,
      @NonNull TextInputLayout searchPromoCode, @NonNull MaterialToolbar searchToolbar) {
    this.rootView = rootView;
    this.ageInputs = ageInputs;
    this.includeSupplierBenefits = includeSupplierBenefits;
    this.loyaltyAccountBanner = loyaltyAccountBanner;
    this.searchDriverCTASearch = searchDriverCTASearch;
    this.searchFields = searchFields;
    this.searchPromoCode = searchPromoCode;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind casts to
    // ConstraintLayout; attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.ct_search_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ageInputs;
      // Included layouts are looked up as plain View because the nested bind, not this one,
      // decides their type.
      View ageInputs = ViewBindings.findChildViewById(rootView, id);
      if (ageInputs == null) {
        break missingId;
      }
      CtScratchConstraintBinding binding_ageInputs = CtScratchConstraintBinding.bind(ageInputs);

      id = R.id.includeSupplierBenefits;
      View includeSupplierBenefits = ViewBindings.findChildViewById(rootView, id);
      if (includeSupplierBenefits == null) {
        break missingId;
      }
      // CtSearchSupplierBenefitsBinding.bind may throw its own NullPointerException for a missing
      // child before the lookups below run, so the message then names that child's id rather than
      // one of this layout's.
      CtSearchSupplierBenefitsBinding binding_includeSupplierBenefits = CtSearchSupplierBenefitsBinding.bind(includeSupplierBenefits);

      id = R.id.loyalty_account_banner;
      FragmentContainerView loyaltyAccountBanner = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAccountBanner == null) {
        break missingId;
      }

      id = R.id.search_driver_CTA_search;
      MaterialButton searchDriverCTASearch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchDriverCTASearch == null) {
        break missingId;
      }

      id = R.id.searchFields;
      View searchFields = ViewBindings.findChildViewById(rootView, id);
      if (searchFields == null) {
        break missingId;
      }
      // CtSearchFieldsConstraintBinding.bind casts this view to ConstraintLayout and checks its
      // twelve children; a failure there surfaces from this call.
      CtSearchFieldsConstraintBinding binding_searchFields = CtSearchFieldsConstraintBinding.bind(searchFields);

      id = R.id.searchPromoCode;
      TextInputLayout searchPromoCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPromoCode == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Returns only after all seven references are found and the sub-bindings are built.
      return new CtSearchModuleBinding((ConstraintLayout) rootView, binding_ageInputs,
          binding_includeSupplierBenefits, loyaltyAccountBanner, searchDriverCTASearch,
          binding_searchFields, searchPromoCode, searchToolbar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
