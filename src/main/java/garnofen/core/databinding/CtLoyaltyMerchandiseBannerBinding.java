/*
 * Binds the ct_loyalty_merchandise_banner layout, whose root is a MaterialCardView holding a
 * description TextView and two ImageViews. bind exposes the root card twice, through getRoot and
 * as cdvLoyaltyBannerSearchResults. It requires the three child views and throws with the name of
 * the first missing ID.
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

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLoyaltyMerchandiseBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root card itself, not a child; bind sets it from the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cdvLoyaltyBannerSearchResults;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView primaryLogo;

  private CtLoyaltyMerchandiseBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cdvLoyaltyBannerSearchResults, @NonNull TextView description,
      @NonNull ImageView infoIcon, @NonNull ImageView primaryLogo) {
    this.rootView = rootView;
    this.cdvLoyaltyBannerSearchResults = cdvLoyaltyBannerSearchResults;
    this.description = description;
    this.infoIcon = infoIcon;
    this.primaryLogo = primaryLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_loyalty_merchandise_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException rather than a missing-view error.
    MaterialCardView rootView_ = (MaterialCardView) rootView;

    // Holds the ID of the current lookup. If primaryLogo alone is missing, the block exits with id
    // equal to R.id.primaryLogo and the message names it.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.primaryLogo;
      ImageView primaryLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (primaryLogo == null) {
        break missingId;
      }

      return new CtLoyaltyMerchandiseBannerBinding((MaterialCardView) rootView, rootView_, description,
          infoIcon, primaryLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
