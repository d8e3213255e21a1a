/*
 * Binds the ct_loyalty_basket_view layout: a FrameLayout root holding an ImageView, a
 * LinearLayout, a LoyaltyLightChipView and a points TextView, all required. inflate loads the
 * layout and passes it to bind. bind looks up the four views in order and either builds the
 * binding or throws naming the first missing ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLoyaltyBasketViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loyaltyChipImage;

  @NonNull
  public final LinearLayout loyaltyDarkView;

  /**
   * This is a custom view type, so the cast in bind needs the view with this ID in the layout to
   * be a LoyaltyLightChipView.
   */
  @NonNull
  public final LoyaltyLightChipView loyaltyLightView;

  @NonNull
  public final TextView loyaltyPointsText;

  private CtLoyaltyBasketViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loyaltyChipImage, @NonNull LinearLayout loyaltyDarkView,
      @NonNull LoyaltyLightChipView loyaltyLightView, @NonNull TextView loyaltyPointsText) {
    this.rootView = rootView;
    this.loyaltyChipImage = loyaltyChipImage;
    this.loyaltyDarkView = loyaltyDarkView;
    this.loyaltyLightView = loyaltyLightView;
    this.loyaltyPointsText = loyaltyPointsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_loyalty_basket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labeled block it names the absent
    // view. For example, a layout lacking loyaltyLightView ends with id equal to
    // R.id.loyaltyLightView.
    int id;
    missingId: {
      id = R.id.loyaltyChipImage;
      ImageView loyaltyChipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChipImage == null) {
        break missingId;
      }

      id = R.id.loyaltyDarkView;
      LinearLayout loyaltyDarkView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDarkView == null) {
        break missingId;
      }

      id = R.id.loyaltyLightView;
      LoyaltyLightChipView loyaltyLightView = (LoyaltyLightChipView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLightView == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsText;
      TextView loyaltyPointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsText == null) {
        break missingId;
      }

      return new CtLoyaltyBasketViewBinding((FrameLayout) rootView, loyaltyChipImage,
          loyaltyDarkView, loyaltyLightView, loyaltyPointsText);
    }
    // Turns the saved ID into a resource name for the exception message; no binding is created on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
