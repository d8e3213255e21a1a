/*
 * View binding for a LinearLayout-rooted banner with a logo ImageView, a heading TextView and a
 * description TextView. Both inflate paths end in bind. bind resolves the three children in that
 * order and stops at the first missing one with a NullPointerException carrying its resource name.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ct_landing_loyalty_logo_text_banner.xml, a LinearLayout root.
 */
public final class CtLandingLoyaltyLogoTextBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView imgLoyaltyLogo;

  public final TextView txtLoyaltyHeading;

  public final TextView txtLoyaltyDescription;

  private CtLandingLoyaltyLogoTextBannerBinding(LinearLayout rootView, ImageView imgLoyaltyLogo, TextView txtLoyaltyHeading, TextView txtLoyaltyDescription) {
    this.rootView = rootView;
    this.imgLoyaltyLogo = imgLoyaltyLogo;
    this.txtLoyaltyHeading = txtLoyaltyHeading;
    this.txtLoyaltyDescription = txtLoyaltyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only layout parameters come from parent. Attaching is done by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_landing_loyalty_logo_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingLoyaltyLogoTextBannerBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // Searched in field order (logo, heading, description), so when the block is left, id holds
      // the last id tried.
      id = R.id.imgLoyaltyLogo;
      ImageView imgLoyaltyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoyaltyLogo == null) {
        break missingId;
      }

      id = R.id.txtLoyaltyHeading;
      TextView txtLoyaltyHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoyaltyHeading == null) {
        break missingId;
      }

      id = R.id.txtLoyaltyDescription;
      TextView txtLoyaltyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLoyaltyDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new CtLandingLoyaltyLogoTextBannerBinding((LinearLayout) rootView, imgLoyaltyLogo, txtLoyaltyHeading, txtLoyaltyDescription);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
