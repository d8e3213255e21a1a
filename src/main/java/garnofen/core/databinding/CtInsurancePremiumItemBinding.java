/*
 * Holds typed references to the views of the premium insurance card so callers avoid repeated id
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind resolves
 * each required child in a fixed order and wraps the included links layout in its own binding. It
 * then returns an instance whose fields stay fixed for its lifetime. The first missing child ends
 * binding with a NullPointerException that names that id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsurancePremiumItemBinding implements ViewBinding {
  /**
   * The card root, which getRoot returns with its concrete type so callers need no cast; it is the
   * same object as insurancePremiumItem.
   */
  private final MaterialCardView rootView;

  public final MaterialButton addButton;

  public final View bottomBorder;

  public final TextView descriptionText;

  public final MaterialCardView freeCancellationBanner;

  /**
   * Built from the included view by CtInsuranceLinksBinding.bind, so that class resolves the views
   * inside the include, not this one.
   */
  public final CtInsuranceLinksBinding insuranceLinks;

  /**
   * Refers to the stub itself, not to the content it will load; once ViewStub.inflate runs, the
   * stub leaves the hierarchy while this field still points at it, and a second inflate on it
   * throws IllegalStateException.
   */
  public final ViewStub insurancePremiumBundle;

  /**
   * Not found by id: bind assigns the root card here by cast.
   */
  public final MaterialCardView insurancePremiumItem;

  public final TextView insuranceTitle;

  public final TextView premiumDetailsText;

  public final ImageView premiumLogo;

  public final TextView priceDivider;

  public final TextView pricePerDayText;

  public final TextView priceTotalText;

  public final TextView txtFreeCancellationContent;

  public final TextView txtPremiumDutyMessage;

  private CtInsurancePremiumItemBinding(MaterialCardView rootView, MaterialButton addButton,
      View bottomBorder, TextView descriptionText, MaterialCardView freeCancellationBanner,
      CtInsuranceLinksBinding insuranceLinks, ViewStub insurancePremiumBundle,
      MaterialCardView insurancePremiumItem, TextView insuranceTitle, TextView premiumDetailsText,
      ImageView premiumLogo, TextView priceDivider, TextView pricePerDayText,
      TextView priceTotalText, TextView txtFreeCancellationContent, TextView txtPremiumDutyMessage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomBorder = bottomBorder;
    this.descriptionText = descriptionText;
    this.freeCancellationBanner = freeCancellationBanner;
    this.insuranceLinks = insuranceLinks;
    this.insurancePremiumBundle = insurancePremiumBundle;
    this.insurancePremiumItem = insurancePremiumItem;
    this.insuranceTitle = insuranceTitle;
    this.premiumDetailsText = premiumDetailsText;
    this.premiumLogo = premiumLogo;
    this.priceDivider = priceDivider;
    this.pricePerDayText = pricePerDayText;
    this.priceTotalText = priceTotalText;
    this.txtFreeCancellationContent = txtFreeCancellationContent;
    this.txtPremiumDutyMessage = txtPremiumDutyMessage;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CtInsurancePremiumItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when the parent is known.
    return inflate(inflater, null, false);
  }

  public static CtInsurancePremiumItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its LayoutParams type applies to the root; attaching happens
    // below rather than in the inflater, so a null parent works only when attachToParent is false,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.ct_insurance_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView whose descendants carry every id below; ids are checked in
   * the order written, so the exception names the first one absent.
   */
  public static CtInsurancePremiumItemBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup fails and breaks out of this block, id
    // still holds the one not found; e.g. with addButton and bottomBorder present but
    // descriptionText absent, the third check breaks with id equal to R.id.descriptionText.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches only beneath rootView, never rootView itself, which is why the
      // root card is taken by cast further down instead of by lookup.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.freeCancellationBanner;
      MaterialCardView freeCancellationBanner = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationBanner == null) {
        break missingId;
      }

      id = R.id.insurance_links;
      View insuranceLinks = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLinks == null) {
        break missingId;
      }
      // The null check above ensures the included view exists before it is wrapped, so the links
      // binding never receives null.
      CtInsuranceLinksBinding ctInsuranceLinksBinding = CtInsuranceLinksBinding.bind(insuranceLinks);

      id = R.id.insurancePremiumBundle;
      ViewStub insurancePremiumBundle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePremiumBundle == null) {
        break missingId;
      }

      // This cast runs only after the six checks above pass, so a root of the wrong type fails
      // here with ClassCastException rather than with a missing-id message.
      MaterialCardView insurancePremiumItem = (MaterialCardView) rootView;

      id = R.id.insuranceTitle;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.premiumDetailsText;
      TextView premiumDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetailsText == null) {
        break missingId;
      }

      id = R.id.premiumLogo;
      ImageView premiumLogo = ViewBindings.findChildViewById(rootView, id);
      if (premiumLogo == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      TextView priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.pricePerDayText;
      TextView pricePerDayText = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayText == null) {
        break missingId;
      }

      id = R.id.priceTotalText;
      TextView priceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalText == null) {
        break missingId;
      }

      id = R.id.txtFreeCancellationContent;
      TextView txtFreeCancellationContent = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeCancellationContent == null) {
        break missingId;
      }

      id = R.id.txtPremiumDutyMessage;
      TextView txtPremiumDutyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumDutyMessage == null) {
        break missingId;
      }

      return new CtInsurancePremiumItemBinding((MaterialCardView) rootView, addButton, bottomBorder,
          descriptionText, freeCancellationBanner, ctInsuranceLinksBinding, insurancePremiumBundle, insurancePremiumItem, insuranceTitle, premiumDetailsText,
          premiumLogo, priceDivider, pricePerDayText, priceTotalText, txtFreeCancellationContent, txtPremiumDutyMessage);
    }
    // Reached only through a break; getResourceName turns the saved id into a name of the form
    // package:id/entry, e.g. ending in id/descriptionText in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
