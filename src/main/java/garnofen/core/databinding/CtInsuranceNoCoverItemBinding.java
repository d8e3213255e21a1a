/*
 * Binds the no-cover insurance card layout, whose MaterialCardView root holds a continue button
 * and five text views. The inflate overloads build the view tree and pass it to bind, which
 * fetches each child by id in a fixed order and either returns a fully filled binding or throws
 * naming the first missing child. The root is exposed twice, through getRoot and through
 * insuranceZeroExcessItem.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.Nullable;

public final class CtInsuranceNoCoverItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialButton continueButton;

  public final TextView depositText;

  public final TextView descriptionText;

  public final TextView insuranceTitle;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is the same card getRoot
   * returns.
   */
  public final MaterialCardView insuranceZeroExcessItem;

  public final TextView noDamageTxt;

  public final TextView noThirdPartyLiabilityText;

  private CtInsuranceNoCoverItemBinding(MaterialCardView rootView,
      MaterialButton continueButton, TextView depositText,
      TextView descriptionText, TextView insuranceTitle,
      MaterialCardView insuranceZeroExcessItem, TextView noDamageTxt,
      TextView noThirdPartyLiabilityText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.depositText = depositText;
    this.descriptionText = descriptionText;
    this.insuranceTitle = insuranceTitle;
    this.insuranceZeroExcessItem = insuranceZeroExcessItem;
    this.noDamageTxt = noDamageTxt;
    this.noThirdPartyLiabilityText = noThirdPartyLiabilityText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CtInsuranceNoCoverItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML get no parent to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  public static CtInsuranceNoCoverItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is always returned unattached; attaching only happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_no_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceNoCoverItemBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // Children are checked alphabetically by field name, so with both continueButton and
      // depositText missing the error names continueButton.
      id = R.id.continueButton;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      TextView insuranceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, and a layout whose top view is not
      // a MaterialCardView throws ClassCastException here.
      MaterialCardView insuranceZeroExcessItem = (MaterialCardView) rootView;

      id = R.id.noDamageTxt;
      TextView noDamageTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDamageTxt == null) {
        break missingId;
      }

      id = R.id.noThirdPartyLiabilityText;
      TextView noThirdPartyLiabilityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noThirdPartyLiabilityText == null) {
        break missingId;
      }

      // Runs only when every lookup above found a view, which is why no field of the binding can
      // be null.
      return new CtInsuranceNoCoverItemBinding((MaterialCardView) rootView, continueButton,
          depositText, descriptionText, insuranceTitle, insuranceZeroExcessItem, noDamageTxt,
          noThirdPartyLiabilityText);
    }
    // The id still holds the failed lookup, e.g. R.id.noDamageTxt if only that view is absent, and
    // getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
