/*
 * Binds R.layout.ct_car_block_header_pickup_item, a MaterialCardView root with four required
 * TextViews. inflate builds the tree, then bind looks the four up in a fixed order and reuses the
 * root as oneWayDetailsCard. It either returns the binding or throws naming the first absent id.
 * All references are final and set once by the private constructor.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockHeaderPickupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as TextView, so the view under R.id.border must be a TextView or a subclass; any
   * other class fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView border;

  /**
   * Same object as rootView, filled by casting the root rather than by a search.
   */
  @NonNull
  public final MaterialCardView oneWayDetailsCard;

  @NonNull
  public final TextView onewayDriverAge;

  @NonNull
  public final TextView onewayPickupDateTime;

  @NonNull
  public final TextView onewayPickupLocation;

  private CtCarBlockHeaderPickupItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView border, @NonNull MaterialCardView oneWayDetailsCard,
      @NonNull TextView onewayDriverAge, @NonNull TextView onewayPickupDateTime,
      @NonNull TextView onewayPickupLocation) {
    this.rootView = rootView;
    this.border = border;
    this.oneWayDetailsCard = oneWayDetailsCard;
    this.onewayDriverAge = onewayDriverAge;
    this.onewayPickupDateTime = onewayPickupDateTime;
    this.onewayPickupLocation = onewayPickupLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, root is the card itself and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.ct_car_block_header_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // Placed after the border lookup: a missing border is reported first, otherwise a root that
      // is not a card throws ClassCastException here.
      MaterialCardView oneWayDetailsCard = (MaterialCardView) rootView;

      id = R.id.onewayDriverAge;
      TextView onewayDriverAge = ViewBindings.findChildViewById(rootView, id);
      if (onewayDriverAge == null) {
        break missingId;
      }

      id = R.id.onewayPickupDateTime;
      TextView onewayPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupDateTime == null) {
        break missingId;
      }

      id = R.id.onewayPickupLocation;
      TextView onewayPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (onewayPickupLocation == null) {
        break missingId;
      }

      return new CtCarBlockHeaderPickupItemBinding((MaterialCardView) rootView, border,
          oneWayDetailsCard, onewayDriverAge, onewayPickupDateTime, onewayPickupLocation);
    }
    // For example, a layout lacking onewayPickupDateTime arrives here with id set to
    // R.id.onewayPickupDateTime, because border and onewayDriverAge were found first and
    // onewayPickupLocation was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
