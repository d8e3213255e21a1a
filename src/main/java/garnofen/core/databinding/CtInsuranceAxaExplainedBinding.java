/*
 * Gives typed access to the views of R.layout.ct_insurance_axa_explained, rooted at a
 * CoordinatorLayout. These are a toolbar, a NestedScrollView container, a CTCtaView close button
 * and eight TextViews. inflate builds the tree and passes it to bind. bind checks the eleven ids
 * in alphabetical order of their names and builds the binding only when all are present. The
 * private constructor makes bind the single way to create an instance, and a missing id ends in an
 * exception naming it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceAxaExplainedBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * benefitsText is the first id bind checks, so a layout without it fails before any other
   * lookup.
   */
  public final TextView benefitsText;

  public final CTCtaView closeBtn;

  public final NestedScrollView container;

  public final TextView creditCardText;

  public final TextView emailText;

  public final TextView ipidLink;

  public final TextView liabilityText;

  public final TextView limitedCoverText;

  public final TextView termsAndConditionsLink;

  public final MaterialToolbar toolbar;

  public final TextView txtUKDisclaimer;

  /**
   * Eight of the parameters are TextView, so for those only position links a view to its field;
   * the call in bind must follow this order.
   */
  private CtInsuranceAxaExplainedBinding(CoordinatorLayout rootView,
      TextView benefitsText, CTCtaView closeBtn,
      NestedScrollView container, TextView creditCardText,
      TextView emailText, TextView ipidLink, TextView liabilityText,
      TextView limitedCoverText, TextView termsAndConditionsLink,
      MaterialToolbar toolbar, TextView txtUKDisclaimer) {
    this.rootView = rootView;
    this.benefitsText = benefitsText;
    this.closeBtn = closeBtn;
    this.container = container;
    this.creditCardText = creditCardText;
    this.emailText = emailText;
    this.ipidLink = ipidLink;
    this.liabilityText = liabilityText;
    this.limitedCoverText = limitedCoverText;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.toolbar = toolbar;
    this.txtUKDisclaimer = txtUKDisclaimer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CtInsuranceAxaExplainedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtInsuranceAxaExplainedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent. The manual addView after it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_axa_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceAxaExplainedBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.benefitsText;
      TextView benefitsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitsText == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // The cast throws ClassCastException if the view with id closeBtn is not a CTCtaView; the
      // same holds for container and toolbar with their types.
      CTCtaView closeBtn = (CTCtaView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.creditCardText;
      TextView creditCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.ipidLink;
      TextView ipidLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ipidLink == null) {
        break missingId;
      }

      id = R.id.liabilityText;
      TextView liabilityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liabilityText == null) {
        break missingId;
      }

      id = R.id.limitedCoverText;
      TextView limitedCoverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (limitedCoverText == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLink;
      TextView termsAndConditionsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtUKDisclaimer;
      TextView txtUKDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUKDisclaimer == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the top of the layout.
      return new CtInsuranceAxaExplainedBinding((CoordinatorLayout) rootView, benefitsText, closeBtn,
          container, creditCardText, emailText, ipidLink, liabilityText, limitedCoverText,
          termsAndConditionsLink, toolbar, txtUKDisclaimer);
    }
    // Example: if both ipidLink and txtUKDisclaimer are missing, ipidLink is checked sixth and the
    // message names it. txtUKDisclaimer, checked last, is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
