/*
 * Gives typed access to the insurance options screen from R.layout.ct_insurance_awn_view, rooted
 * at a CoordinatorLayout. It holds a fragment container, a toolbar and four included sections,
 * each wrapped in its own binding type. inflate passes the inflated root to bind, which checks ids
 * in the order basketSummaryFragment, insuranceHeader, insuranceLimitedOption,
 * insurancePremiumOption, insuranceZeroExcessOption, optionsToolbar. Each included section is
 * bound as soon as its container view is found, so nested binds run between the outer lookups
 * rather than after them. The result holds all six references, or bind throws.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceAwnViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Holds only the container view; this class does not add or look up any fragment inside it.
   */
  public final FragmentContainerView basketSummaryFragment;

  public final CtInsuranceOptionsHeaderBinding insuranceHeader;

  public final CtInsuranceLimitedItemBinding insuranceLimitedOption;

  public final CtInsurancePremiumItemBinding insurancePremiumOption;

  public final CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption;

  public final MaterialToolbar optionsToolbar;

  /**
   * Each parameter has a distinct type, so the compiler rejects arguments passed in the wrong
   * position.
   */
  private CtInsuranceAwnViewBinding(CoordinatorLayout rootView,
      FragmentContainerView basketSummaryFragment,
      CtInsuranceOptionsHeaderBinding insuranceHeader,
      CtInsuranceLimitedItemBinding insuranceLimitedOption,
      CtInsurancePremiumItemBinding insurancePremiumOption,
      CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption,
      MaterialToolbar optionsToolbar) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.insuranceHeader = insuranceHeader;
    this.insuranceLimitedOption = insuranceLimitedOption;
    this.insurancePremiumOption = insurancePremiumOption;
    this.insuranceZeroExcessOption = insuranceZeroExcessOption;
    this.optionsToolbar = optionsToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CtInsuranceAwnViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtInsuranceAwnViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. Adding it afterwards means
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_awn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceAwnViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basketSummaryFragment;
      // The cast fails with ClassCastException if the view under this id is not a
      // FragmentContainerView.
      FragmentContainerView basketSummaryFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.insuranceHeader;
      View insuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeader == null) {
        break missingId;
      }
      // Bound before insuranceLimitedOption is looked up, so the header's own bind has already run
      // even if a later outer view turns out to be missing.
      CtInsuranceOptionsHeaderBinding insuranceHeaderBinding = CtInsuranceOptionsHeaderBinding.bind(insuranceHeader);

      id = R.id.insuranceLimitedOption;
      View insuranceLimitedOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedOption == null) {
        break missingId;
      }
      CtInsuranceLimitedItemBinding insuranceLimitedOptionBinding = CtInsuranceLimitedItemBinding.bind(insuranceLimitedOption);

      id = R.id.insurancePremiumOption;
      View insurancePremiumOption = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumOption == null) {
        break missingId;
      }
      CtInsurancePremiumItemBinding insurancePremiumOptionBinding = CtInsurancePremiumItemBinding.bind(insurancePremiumOption);

      id = R.id.insuranceZeroExcessOption;
      View insuranceZeroExcessOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceZeroExcessOption == null) {
        break missingId;
      }
      CtInsuranceZeroExcessItemBinding insuranceZeroExcessOptionBinding = CtInsuranceZeroExcessItemBinding.bind(insuranceZeroExcessOption);

      id = R.id.optionsToolbar;
      MaterialToolbar optionsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      // The root cast requires the layout to be topped by a CoordinatorLayout.
      return new CtInsuranceAwnViewBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          insuranceHeaderBinding, insuranceLimitedOptionBinding, insurancePremiumOptionBinding,
          insuranceZeroExcessOptionBinding, optionsToolbar);
    }
    // If only insurancePremiumOption is absent, the header and limited sections have already been
    // bound, and this message names insurancePremiumOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
