/*
 * Binds the ct_loyalty_banner layout, whose root is a LinearLayout holding three required
 * TextViews found by ID. The inflate overloads load the layout and hand it to bind. bind either
 * returns a binding with all three views or throws naming the first one it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loyaltyAccountDetails;

  @NonNull
  public final TextView loyaltyDivider;

  @NonNull
  public final TextView loyaltyGreeting;

  private CtLoyaltyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loyaltyAccountDetails, @NonNull TextView loyaltyDivider,
      @NonNull TextView loyaltyGreeting) {
    this.rootView = rootView;
    this.loyaltyAccountDetails = loyaltyAccountDetails;
    this.loyaltyDivider = loyaltyDivider;
    this.loyaltyGreeting = loyaltyGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. The root is added by the next lines, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.ct_loyalty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyBannerBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order and each sets id first, so a failed one breaks out with id
    // set to that view's ID; later IDs are not checked.
    int id;
    missingId: {
      id = R.id.loyalty_account_details;
      TextView loyaltyAccountDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyAccountDetails == null) {
        break missingId;
      }

      id = R.id.loyalty_divider;
      TextView loyaltyDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDivider == null) {
        break missingId;
      }

      id = R.id.loyalty_greeting;
      TextView loyaltyGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGreeting == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new CtLoyaltyBannerBinding((LinearLayout) rootView, loyaltyAccountDetails,
          loyaltyDivider, loyaltyGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
