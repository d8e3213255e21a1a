/*
 * Binds the ct_loyalty_light_chip_view layout: a ConstraintLayout root with a divider, an
 * ImageView, a FrameLayout points container and a points TextView. The inflate overloads load the
 * layout and pass it to bind. bind looks up the four views in a fixed order and either returns the
 * binding or throws naming the first ID it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLoyaltyLightChipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever view class carries this ID in the layout is accepted
   * without a cast.
   */
  @NonNull
  public final View loyaltyDivider;

  @NonNull
  public final ImageView loyaltyIv;

  @NonNull
  public final FrameLayout loyaltyPointsContainer;

  @NonNull
  public final TextView loyaltyPointsTv;

  private CtLoyaltyLightChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loyaltyDivider, @NonNull ImageView loyaltyIv,
      @NonNull FrameLayout loyaltyPointsContainer, @NonNull TextView loyaltyPointsTv) {
    this.rootView = rootView;
    this.loyaltyDivider = loyaltyDivider;
    this.loyaltyIv = loyaltyIv;
    this.loyaltyPointsContainer = loyaltyPointsContainer;
    this.loyaltyPointsTv = loyaltyPointsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is attached by addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ct_loyalty_light_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before the lookup, so when one fails and breaks out, id names
    // it. If loyaltyIv is missing, id ends as R.id.loyaltyIv.
    int id;
    missingId: {
      id = R.id.loyaltyDivider;
      View loyaltyDivider = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDivider == null) {
        break missingId;
      }

      id = R.id.loyaltyIv;
      ImageView loyaltyIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIv == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsContainer;
      FrameLayout loyaltyPointsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsTv;
      TextView loyaltyPointsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CtLoyaltyLightChipViewBinding((ConstraintLayout) rootView, loyaltyDivider,
          loyaltyIv, loyaltyPointsContainer, loyaltyPointsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
