/*
 * Holds typed references to the views of the ct_insurance_limited_item layout, whose root is a
 * MaterialCardView, and to a nested CtInsuranceLinksBinding for its links section. Both inflate
 * overloads inflate that layout and hand its root to bind. Callers may also call bind directly on
 * a view inflated elsewhere. bind looks up every required child by id and throws a
 * NullPointerException naming the first one absent. Once built, the object only carries the
 * references it was given and keeps no other state.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceLimitedItemBinding implements ViewBinding {
  /**
   * The layout root, typed as MaterialCardView so getRoot can return that type; it is the same
   * object as insuranceLimitedItem.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView breakdownAssistanceText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView includedText;

  @NonNull
  public final TextView insuranceLimitedDetailsText;

  @NonNull
  public final MaterialCardView insuranceLimitedItem;

  @NonNull
  public final TextView insuranceTitle;

  /**
   * Wraps the included links subtree and is built by CtInsuranceLinksBinding.bind, so that
   * subtree's own four children are checked when this binding is created.
   */
  @NonNull
  public final CtInsuranceLinksBinding limitedLinks;

  @NonNull
  public final TextView nonRefundableText;

  @NonNull
  public final TextView thirdPartyProtectionText;

  private CtInsuranceLimitedItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView breakdownAssistanceText, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionText, @NonNull TextView includedText,
      @NonNull TextView insuranceLimitedDetailsText,
      @NonNull MaterialCardView insuranceLimitedItem, @NonNull TextView insuranceTitle,
      @NonNull CtInsuranceLinksBinding limitedLinks, @NonNull TextView nonRefundableText,
      @NonNull TextView thirdPartyProtectionText) {
    this.rootView = rootView;
    this.breakdownAssistanceText = breakdownAssistanceText;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.includedText = includedText;
    this.insuranceLimitedDetailsText = insuranceLimitedDetailsText;
    this.insuranceLimitedItem = insuranceLimitedItem;
    this.insuranceTitle = insuranceTitle;
    this.limitedLinks = limitedLinks;
    this.nonRefundableText = nonRefundableText;
    this.thirdPartyProtectionText = thirdPartyProtectionText;
  }

  @Override
  @NonNull
  @SuppressWarnings("hiding")
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, and its layout_ attributes have no container
    // to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, while a
    // given parent still supplies layout params; adding the root by hand afterwards keeps that
    // return value. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ct_insurance_limited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLimitedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.breakdownAssistanceText;
      TextView breakdownAssistanceText = ViewBindings.findChildViewById(rootView, id);
      if (breakdownAssistanceText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.includedText;
      TextView includedText = ViewBindings.findChildViewById(rootView, id);
      if (includedText == null) {
        break missingId;
      }

      id = R.id.insuranceLimitedDetailsText;
      TextView insuranceLimitedDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLimitedDetailsText == null) {
        break missingId;
      }

      // The card is the root itself, which findChildViewById searches below but not at, so it is
      // cast instead of looked up; a root of another type throws ClassCastException rather than
      // the missing-view error.
      MaterialCardView insuranceLimitedItem = (MaterialCardView) rootView;

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.limitedLinks;
      View limitedLinks = ViewBindings.findChildViewById(rootView, id);
      if (limitedLinks == null) {
        break missingId;
      }
      // Binding the nested subtree here means a missing child inside it raises that binding's own
      // NullPointerException, naming the inner id rather than limitedLinks.
      CtInsuranceLinksBinding binding_limitedLinks = CtInsuranceLinksBinding.bind(limitedLinks);

      id = R.id.nonRefundableText;
      TextView nonRefundableText = ViewBindings.findChildViewById(rootView, id);
      if (nonRefundableText == null) {
        break missingId;
      }

      id = R.id.thirdPartyProtectionText;
      TextView thirdPartyProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyProtectionText == null) {
        break missingId;
      }

      return new CtInsuranceLimitedItemBinding((MaterialCardView) rootView,
          breakdownAssistanceText, continueButton, descriptionText, includedText,
          insuranceLimitedDetailsText, insuranceLimitedItem, insuranceTitle, binding_limitedLinks,
          nonRefundableText, thirdPartyProtectionText);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view in lookup order as a full package:type/entry resource name; if only the button is
    // absent, it ends in id/continueButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
