/*
 * Binds the layout that lists four benefit lines, exposing each TextView as a public field beside
 * a LinearLayout root. Either inflate overload produces the root view and hands it to bind, which
 * requires all four children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.annotation.Nullable;

public final class CtInsuranceHepstarBundleBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot and never looked up by id.
   */
  private final LinearLayout rootView;

  public final TextView benefitFourText;

  public final TextView benefitOneText;

  public final TextView benefitThreeText;

  public final TextView benefitTwoText;

  private CtInsuranceHepstarBundleBinding(LinearLayout rootView,
      TextView benefitFourText, TextView benefitOneText,
      TextView benefitThreeText, TextView benefitTwoText) {
    this.rootView = rootView;
    this.benefitFourText = benefitFourText;
    this.benefitOneText = benefitOneText;
    this.benefitThreeText = benefitThreeText;
    this.benefitTwoText = benefitTwoText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtInsuranceHepstarBundleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtInsuranceHepstarBundleBinding inflate(
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so layout params come from parent while
    // the addView below decides attachment; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ct_insurance_hepstar_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceHepstarBundleBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name whichever view
    // was absent.
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // Lookups run alphabetically by field name (four, one, three, two), and only the first miss
      // is reported: if benefitOneText and benefitTwoText are both absent, the message names
      // benefitOneText.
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

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new CtInsuranceHepstarBundleBinding((LinearLayout) rootView, benefitFourText,
          benefitOneText, benefitThreeText, benefitTwoText);
    }
    // Builds the message from the resource name of the failed id, e.g. one ending in
    // id/benefitThreeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
