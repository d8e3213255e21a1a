/*
 * Binds the ct_lead_driver_details_loyalty layout to typed fields for its loyalty input, two
 * visibility groups, terms link with its dividers, and the chip view. The inflate methods end in
 * bind, which checks eight IDs in a fixed order and throws on the first absent one.
 * CtLeadDriverDetailsConstraintBinding.bind calls this bind on its includeLoyalty view, so the
 * same requirements apply to that include.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLeadDriverDetailsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText driverETLoyalty;

  @NonNull
  public final TextInputLayout driverViewLoyalty;

  /**
   * Setting the visibility of either Group applies that visibility to every view it references in
   * the layout.
   */
  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final Group loyaltyTermsAndConditionsGroup;

  @NonNull
  public final Button loyaltyTermsAndConditionsLink;

  @NonNull
  public final View loyaltyTermsLowerDivider;

  @NonNull
  public final View loyaltyTermsUpperDivider;

  /**
   * Cast straight from the lookup result, so the view with ID loyaltyView must be a
   * LoyaltyLightChipView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LoyaltyLightChipView loyaltyView;

  /**
   * Called only by bind once all eight views were found. It stores the references without checking
   * them again.
   */
  private CtLeadDriverDetailsLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText driverETLoyalty, @NonNull TextInputLayout driverViewLoyalty,
      @NonNull Group loyaltyGroup, @NonNull Group loyaltyTermsAndConditionsGroup,
      @NonNull Button loyaltyTermsAndConditionsLink, @NonNull View loyaltyTermsLowerDivider,
      @NonNull View loyaltyTermsUpperDivider, @NonNull LoyaltyLightChipView loyaltyView) {
    this.rootView = rootView;
    this.driverETLoyalty = driverETLoyalty;
    this.driverViewLoyalty = driverViewLoyalty;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyTermsAndConditionsGroup = loyaltyTermsAndConditionsGroup;
    this.loyaltyTermsAndConditionsLink = loyaltyTermsAndConditionsLink;
    this.loyaltyTermsLowerDivider = loyaltyTermsLowerDivider;
    this.loyaltyTermsUpperDivider = loyaltyTermsUpperDivider;
    this.loyaltyView = loyaltyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent only supplies LayoutParams. Attaching happens through
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_lead_driver_details_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the constraint binding, the root is not itself a field. It is cast to ConstraintLayout
   * only at construction, after all eight lookups succeed, so a wrong root type shows up as
   * ClassCastException only when every child was found.
   */
  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error below can name the first view that was not
    // found.
    int viewId;
    int viewId_driverETLoyalty = garnofen.core.R.id.driverETLoyalty;
    viewId = viewId_driverETLoyalty;
    TextInputEditText driverETLoyalty = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId_driverETLoyalty);
    if (driverETLoyalty != null) {
      int viewId_driverViewLoyalty = garnofen.core.R.id.driverViewLoyalty;
      viewId = viewId_driverViewLoyalty;
      TextInputLayout driverViewLoyalty = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId_driverViewLoyalty);
      if (driverViewLoyalty != null) {
        int viewId_loyaltyGroup = garnofen.core.R.id.loyaltyGroup;
        viewId = viewId_loyaltyGroup;
        Group loyaltyGroup = (Group) ViewBindings.findChildViewById(rootView, viewId_loyaltyGroup);
        if (loyaltyGroup != null) {
          int viewId_loyaltyTermsAndConditionsGroup = garnofen.core.R.id.loyaltyTermsAndConditionsGroup;
          viewId = viewId_loyaltyTermsAndConditionsGroup;
          Group loyaltyTermsAndConditionsGroup = (Group) ViewBindings.findChildViewById(rootView, viewId_loyaltyTermsAndConditionsGroup);
          if (loyaltyTermsAndConditionsGroup != null) {
            int viewId_loyaltyTermsAndConditionsLink = garnofen.core.R.id.loyaltyTermsAndConditionsLink;
            viewId = viewId_loyaltyTermsAndConditionsLink;
            Button loyaltyTermsAndConditionsLink = (Button) ViewBindings.findChildViewById(rootView, viewId_loyaltyTermsAndConditionsLink);
            if (loyaltyTermsAndConditionsLink != null) {
              int viewId_loyaltyTermsLowerDivider = garnofen.core.R.id.loyaltyTermsLowerDivider;
              viewId = viewId_loyaltyTermsLowerDivider;
              View loyaltyTermsLowerDivider = (View) ViewBindings.findChildViewById(rootView, viewId_loyaltyTermsLowerDivider);
              if (loyaltyTermsLowerDivider != null) {
                int viewId_loyaltyTermsUpperDivider = garnofen.core.R.id.loyaltyTermsUpperDivider;
                viewId = viewId_loyaltyTermsUpperDivider;
                View loyaltyTermsUpperDivider = (View) ViewBindings.findChildViewById(rootView, viewId_loyaltyTermsUpperDivider);
                if (loyaltyTermsUpperDivider != null) {
                  int viewId_loyaltyView = garnofen.core.R.id.loyaltyView;
                  viewId = viewId_loyaltyView;
                  LoyaltyLightChipView loyaltyView = (LoyaltyLightChipView) ViewBindings.findChildViewById(rootView, viewId_loyaltyView);
                  if (loyaltyView != null) {
                    // Reached only when all eight lookups returned non-null views.
                    return new CtLeadDriverDetailsLoyaltyBinding((ConstraintLayout) rootView, driverETLoyalty, driverViewLoyalty, loyaltyGroup, loyaltyTermsAndConditionsGroup, loyaltyTermsAndConditionsLink, loyaltyTermsLowerDivider, loyaltyTermsUpperDivider, loyaltyView);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if only loyaltyTermsUpperDivider is missing, lookups one to six succeed, the
    // seventh returns null, viewId keeps R.id.loyaltyTermsUpperDivider, and loyaltyView is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
