/*
 * View binding for a LinearLayout-rooted loyalty banner with a heading, a subheading and an icon.
 * inflate creates the tree and passes its root to bind. bind looks the three children up in order
 * and throws a NullPointerException naming the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds ct_landing_loyalty_view.xml: loyaltyBannerHeadingTv, loyaltyBannerSubHeadingTv, loyaltyIv.
 */
public final class CtLandingLoyaltyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loyaltyBannerHeadingTv;

  @NonNull
  public final TextView loyaltyBannerSubHeadingTv;

  @NonNull
  public final ImageView loyaltyIv;

  private CtLandingLoyaltyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView loyaltyBannerHeadingTv, @NonNull TextView loyaltyBannerSubHeadingTv, @NonNull ImageView loyaltyIv) {
    this.rootView = rootView;
    this.loyaltyBannerHeadingTv = loyaltyBannerHeadingTv;
    this.loyaltyBannerSubHeadingTv = loyaltyBannerSubHeadingTv;
    this.loyaltyIv = loyaltyIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout parameters. The view joins the
    // parent through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_landing_loyalty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.loyaltyBannerHeadingTv;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another type under this id throws ClassCastException.
      TextView loyaltyBannerHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.loyaltyBannerSubHeadingTv;
      TextView loyaltyBannerSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerSubHeadingTv == null) {
        break missingId;
      }

      id = R.id.loyaltyIv;
      ImageView loyaltyIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIv == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new CtLandingLoyaltyViewBinding((LinearLayout) rootView, loyaltyBannerHeadingTv, loyaltyBannerSubHeadingTv, loyaltyIv);
    }
    // The numeric id becomes its full resource name so the error message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
