/*
 * Binds the ct_partner_bestprice_widget layout: a ConstraintLayout root holding a MaterialButton,
 * price and label TextViews, an ImageView, and title and subtitle TextViews. The inflate overloads
 * load the layout and hand it to bind. bind looks up six child views by ID in order, takes the
 * root itself as widgetContainerCover, and throws naming the first missing ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtPartnerBestpriceWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bestPriceCTA;

  @NonNull
  public final TextView bestPriceLabel;

  @NonNull
  public final TextView vehiclePriceValue;

  /**
   * Refers to the root ConstraintLayout, the same object getRoot returns, not to a child view.
   */
  @NonNull
  public final ConstraintLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  private CtPartnerBestpriceWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bestPriceCTA, @NonNull TextView bestPriceLabel,
      @NonNull TextView vehiclePriceValue, @NonNull ConstraintLayout widgetContainerCover,
      @NonNull ImageView widgetImage, @NonNull TextView widgetSubTitle,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.bestPriceCTA = bestPriceCTA;
    this.bestPriceLabel = bestPriceLabel;
    this.vehiclePriceValue = vehiclePriceValue;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetImage = widgetImage;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only builds the root's layout params. addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_partner_bestprice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerBestpriceWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A failed lookup breaks out of the labeled block with
    // id unchanged, so if widgetImage is absent the message names R.id.widgetImage.
    int id;
    missingId: {
      id = R.id.bestPriceCTA;
      MaterialButton bestPriceCTA = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bestPriceCTA == null) {
        break missingId;
      }

      id = R.id.bestPriceLabel;
      TextView bestPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bestPriceLabel == null) {
        break missingId;
      }

      id = R.id.vehiclePriceValue;
      TextView vehiclePriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehiclePriceValue == null) {
        break missingId;
      }

      // Uses the root itself, so this step can never trigger a missing-view break. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the first three lookups have
      // passed.
      ConstraintLayout widgetContainerCover = (ConstraintLayout) rootView;

      id = R.id.widgetImage;
      ImageView widgetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new CtPartnerBestpriceWidgetBinding((ConstraintLayout) rootView, bestPriceCTA,
          bestPriceLabel, vehiclePriceValue, widgetContainerCover, widgetImage, widgetSubTitle,
          widgetTitle);
    }
    // getResourceName gives the full resource name for the saved ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
