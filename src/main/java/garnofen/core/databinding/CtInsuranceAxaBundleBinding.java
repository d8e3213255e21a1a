/*
 * Gives typed access to the ten benefit text views of R.layout.ct_insurance_axa_bundle, under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks the ten ids up
 * one by one and stops at the first missing one. Fields, lookups and constructor parameters share
 * the alphabetical order of the names (Eight, Five, Four, Nine, One, Seven, Six, Ten, Three, Two),
 * which differs from numeric order.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceAxaBundleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView benefitEightText;

  public final TextView benefitFiveText;

  public final TextView benefitFourText;

  public final TextView benefitNineText;

  public final TextView benefitOneText;

  public final TextView benefitSevenText;

  public final TextView benefitSixText;

  public final TextView benefitTenText;

  public final TextView benefitThreeText;

  public final TextView benefitTwoText;

  /**
   * Every parameter after rootView is a TextView, so nothing but position matches each view to its
   * field; the call in bind must list them in this same order.
   */
  private CtInsuranceAxaBundleBinding(LinearLayout rootView,
      TextView benefitEightText, TextView benefitFiveText,
      TextView benefitFourText, TextView benefitNineText,
      TextView benefitOneText, TextView benefitSevenText,
      TextView benefitSixText, TextView benefitTenText,
      TextView benefitThreeText, TextView benefitTwoText) {
    this.rootView = rootView;
    this.benefitEightText = benefitEightText;
    this.benefitFiveText = benefitFiveText;
    this.benefitFourText = benefitFourText;
    this.benefitNineText = benefitNineText;
    this.benefitOneText = benefitOneText;
    this.benefitSevenText = benefitSevenText;
    this.benefitSixText = benefitSixText;
    this.benefitTenText = benefitTenText;
    this.benefitThreeText = benefitThreeText;
    this.benefitTwoText = benefitTwoText;
  }

  /**
   * Typed as LinearLayout so callers can use layout-specific methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtInsuranceAxaBundleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtInsuranceAxaBundleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs. Adding it to
    // parent by hand requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_axa_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceAxaBundleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.benefitEightText;
      // benefitEightText comes first because lookups go alphabetically, so a layout lacking it
      // fails here before any other id is tried.
      TextView benefitEightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitEightText == null) {
        break missingId;
      }

      id = R.id.benefitFiveText;
      TextView benefitFiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitFiveText == null) {
        break missingId;
      }

      id = R.id.benefitFourText;
      TextView benefitFourText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitFourText == null) {
        break missingId;
      }

      id = R.id.benefitNineText;
      TextView benefitNineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitNineText == null) {
        break missingId;
      }

      id = R.id.benefitOneText;
      TextView benefitOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitOneText == null) {
        break missingId;
      }

      id = R.id.benefitSevenText;
      TextView benefitSevenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitSevenText == null) {
        break missingId;
      }

      id = R.id.benefitSixText;
      TextView benefitSixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitSixText == null) {
        break missingId;
      }

      id = R.id.benefitTenText;
      TextView benefitTenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitTenText == null) {
        break missingId;
      }

      id = R.id.benefitThreeText;
      TextView benefitThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitThreeText == null) {
        break missingId;
      }

      id = R.id.benefitTwoText;
      TextView benefitTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitTwoText == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a LinearLayout.
      return new CtInsuranceAxaBundleBinding((LinearLayout) rootView, benefitEightText,
          benefitFiveText, benefitFourText, benefitNineText, benefitOneText, benefitSevenText,
          benefitSixText, benefitTenText, benefitThreeText, benefitTwoText);
    }
    // Example: if benefitTenText and benefitTwoText are both missing, Ten is reached eighth and
    // Two tenth. The message names benefitTenText, and benefitTwoText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
