/*
 * Binds the whole insurance screen by resolving its disclaimer and options list along with five
 * included sections. Each included section is wrapped in its own binding. The inflate methods load
 * the layout and delegate to bind. bind checks every required id in turn and either returns a
 * fully populated instance or throws NullPointerException naming the first id it could not find.
 * The nested bindings point into this same view tree, so changes made through them show on this
 * screen.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the insurance screen: a NestedScrollView root holding a disclaimer, a header and, in
 * insuranceOptionsLayout, four option cards, each wrapped in its own child binding.
 */
public final class CtInsuranceViewBinding implements ViewBinding {
  /**
   * Scrolling root, which getRoot returns with its concrete type.
   */
  private final NestedScrollView rootView;

  public final TextView insuranceDisclaimer;

  public final CtInsuranceOptionsHeaderBinding insuranceHeader;

  public final CtInsuranceLimitedItemBinding insuranceLimitedOption;

  /**
   * Built by CtInsurancePremiumItemBinding.bind on the view found under insurancePremiumOption, so
   * binding this screen also requires every id that card needs.
   */
  public final CtInsurancePremiumItemBinding insurancePremiumOption;

  public final CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption;

  public final CtInsuranceNoCoverItemBinding insuranceNoCoverOption;

  /**
   * Looked up last; findChildViewById calls findViewById on each child, which searches whole
   * subtrees, so the option cards are found whether or not they sit inside this layout.
   */
  public final LinearLayout insuranceOptionsLayout;

  private CtInsuranceViewBinding(NestedScrollView rootView, TextView insuranceDisclaimer,
      CtInsuranceOptionsHeaderBinding insuranceHeader,
      CtInsuranceLimitedItemBinding insuranceLimitedOption,
      CtInsurancePremiumItemBinding insurancePremiumOption,
      CtInsuranceZeroExcessItemBinding insuranceZeroExcessOption,
      CtInsuranceNoCoverItemBinding insuranceNoCoverOption, LinearLayout insuranceOptionsLayout) {
    this.rootView = rootView;
    this.insuranceDisclaimer = insuranceDisclaimer;
    this.insuranceHeader = insuranceHeader;
    this.insuranceLimitedOption = insuranceLimitedOption;
    this.insurancePremiumOption = insurancePremiumOption;
    this.insuranceZeroExcessOption = insuranceZeroExcessOption;
    this.insuranceNoCoverOption = insuranceNoCoverOption;
    this.insuranceOptionsLayout = insuranceOptionsLayout;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CtInsuranceViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static CtInsuranceViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ct_insurance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView; the cast comes only after every lookup succeeds, so a
   * missing id is reported before any type mismatch.
   */
  public static CtInsuranceViewBinding bind(View rootView) {
    int id;
    // id is updated before each search so that a break leaves it naming the id just missed; e.g.
    // if insuranceHeader is absent, the second check breaks with id equal to R.id.insuranceHeader.
    missingId: {
      id = R.id.insuranceDisclaimer;
      TextView insuranceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDisclaimer == null) {
        break missingId;
      }

      id = R.id.insuranceHeader;
      View insuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeader == null) {
        break missingId;
      }
      // Only the header view's presence is checked here; its own children are resolved inside
      // CtInsuranceOptionsHeaderBinding.bind.
      CtInsuranceOptionsHeaderBinding ctInsuranceOptionsHeaderBinding = CtInsuranceOptionsHeaderBinding.bind(insuranceHeader);

      id = R.id.insuranceLimitedOption;
      View insuranceLimitedOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedOption == null) {
        break missingId;
      }
      CtInsuranceLimitedItemBinding ctInsuranceLimitedItemBinding = CtInsuranceLimitedItemBinding.bind(insuranceLimitedOption);

      id = R.id.insurancePremiumOption;
      View insurancePremiumOption = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumOption == null) {
        break missingId;
      }
      // A view missing inside the premium card throws from CtInsurancePremiumItemBinding.bind with
      // that card's id, before the zero-excess and no-cover options are looked up.
      CtInsurancePremiumItemBinding ctInsurancePremiumItemBinding = CtInsurancePremiumItemBinding.bind(insurancePremiumOption);

      id = R.id.insuranceZeroExcessOption;
      View insuranceZeroExcessOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceZeroExcessOption == null) {
        break missingId;
      }
      CtInsuranceZeroExcessItemBinding ctInsuranceZeroExcessItemBinding = CtInsuranceZeroExcessItemBinding.bind(insuranceZeroExcessOption);

      id = R.id.insuranceNoCoverOption;
      View insuranceNoCoverOption = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNoCoverOption == null) {
        break missingId;
      }
      CtInsuranceNoCoverItemBinding ctInsuranceNoCoverItemBinding = CtInsuranceNoCoverItemBinding.bind(insuranceNoCoverOption);

      id = R.id.insuranceOptionsLayout;
      LinearLayout insuranceOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOptionsLayout == null) {
        break missingId;
      }

      return new CtInsuranceViewBinding((NestedScrollView) rootView, insuranceDisclaimer,
          ctInsuranceOptionsHeaderBinding, ctInsuranceLimitedItemBinding,
          ctInsurancePremiumItemBinding, ctInsuranceZeroExcessItemBinding,
          ctInsuranceNoCoverItemBinding, insuranceOptionsLayout);
    }
    // Turns the saved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
