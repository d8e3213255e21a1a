/*
 * Gives typed access to the seven benefit text views of R.layout.ct_insurance_awn_bundle, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind looks up each benefit
 * text view by id and calls the private constructor only when all seven are found. Lookups, fields
 * and constructor parameters follow the alphabetical order of the names (Five, Four, One, Seven,
 * Six, Three, Two), not the numeric one.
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

public final class CtInsuranceAwnBundleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView benefitFiveText;

  public final TextView benefitFourText;

  public final TextView benefitOneText;

  public final TextView benefitSevenText;

  public final TextView benefitSixText;

  public final TextView benefitThreeText;

  public final TextView benefitTwoText;

  /**
   * All seven parameters are TextView, so only their position ties each view to its field.
   * Swapping two arguments in bind would still compile but store a view in the wrong field.
   */
  private CtInsuranceAwnBundleBinding(LinearLayout rootView,
      TextView benefitFiveText, TextView benefitFourText,
      TextView benefitOneText, TextView benefitSevenText,
      TextView benefitSixText, TextView benefitThreeText,
      TextView benefitTwoText) {
    this.rootView = rootView;
    this.benefitFiveText = benefitFiveText;
    this.benefitFourText = benefitFourText;
    this.benefitOneText = benefitOneText;
    this.benefitSevenText = benefitSevenText;
    this.benefitSixText = benefitSixText;
    this.benefitThreeText = benefitThreeText;
    this.benefitTwoText = benefitTwoText;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed in by bind, typed narrowly so callers need no cast.
    return rootView;
  }

  public static CtInsuranceAwnBundleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtInsuranceAwnBundleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the manual addView then needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_insurance_awn_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceAwnBundleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The root cast expects a LinearLayout.
      return new CtInsuranceAwnBundleBinding((LinearLayout) rootView, benefitFiveText,
          benefitFourText, benefitOneText, benefitSevenText, benefitSixText, benefitThreeText,
          benefitTwoText);
    }
    // Checks stop at the first null. With benefitOneText and benefitFiveText both absent, the
    // message names benefitFiveText, because Five is looked up before One.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
