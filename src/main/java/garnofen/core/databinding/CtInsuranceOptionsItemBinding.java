/*
 * Holds typed references to the views of the ct_insurance_options_item layout: a MaterialCardView
 * root with two MaterialButtons, seven TextViews, an ImageView and two custom views,
 * InsuranceBundleView and InsuranceLinksView. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up all twelve children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. Unlike CtInsuranceLimitedItemBinding, the
 * links section here is a custom view field, not a nested binding, so bind checks nothing inside
 * it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceLinksView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceOptionsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView; bind produces it by casting the view it is given.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView includedChip;

  @NonNull
  public final InsuranceBundleView insuranceBundleView;

  @NonNull
  public final TextView ipidText;

  @NonNull
  public final InsuranceLinksView linksView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView premiumLogo;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView underWriterText;

  private CtInsuranceOptionsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton continueButton,
      @NonNull TextView descriptionText, @NonNull TextView includedChip,
      @NonNull InsuranceBundleView insuranceBundleView, @NonNull TextView ipidText,
      @NonNull InsuranceLinksView linksView, @NonNull TextView name,
      @NonNull ImageView premiumLogo, @NonNull TextView subTitleText,
      @NonNull TextView totalPriceText, @NonNull TextView underWriterText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.includedChip = includedChip;
    this.insuranceBundleView = insuranceBundleView;
    this.ipidText = ipidText;
    this.linksView = linksView;
    this.name = name;
    this.premiumLogo = premiumLogo;
    this.subTitleText = subTitleText;
    this.totalPriceText = totalPriceText;
    this.underWriterText = underWriterText;
  }

  @Override
  @NonNull
  @SuppressWarnings("hiding")
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; adding the root afterwards
    // keeps the returned view as the card that bind casts. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ct_insurance_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.includedChip;
      TextView includedChip = ViewBindings.findChildViewById(rootView, id);
      if (includedChip == null) {
        break missingId;
      }

      id = R.id.insuranceBundleView;
      // The custom view types are enforced by the assignment's cast, so a plain view with this id
      // throws ClassCastException rather than the missing-view error.
      InsuranceBundleView insuranceBundleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBundleView == null) {
        break missingId;
      }

      id = R.id.ipidText;
      TextView ipidText = ViewBindings.findChildViewById(rootView, id);
      if (ipidText == null) {
        break missingId;
      }

      id = R.id.linksView;
      // Only the presence and type of this view are checked; its own children are not looked up
      // here.
      InsuranceLinksView linksView = ViewBindings.findChildViewById(rootView, id);
      if (linksView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.premiumLogo;
      ImageView premiumLogo = ViewBindings.findChildViewById(rootView, id);
      if (premiumLogo == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.underWriterText;
      TextView underWriterText = ViewBindings.findChildViewById(rootView, id);
      if (underWriterText == null) {
        break missingId;
      }

      // The card cast comes last, after all twelve lookups, so a wrong root type is reported only
      // when every child was found.
      return new CtInsuranceOptionsItemBinding((MaterialCardView) rootView, addButton,
          continueButton, descriptionText, includedChip, insuranceBundleView, ipidText, linksView,
          name, premiumLogo, subTitleText, totalPriceText, underWriterText);
    }
    // With name and premiumLogo both missing, the break happens at name, so only that id appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
