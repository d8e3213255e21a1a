/*
 * Binds the views of the ct_filter_car_size_item layout, whose root is a MaterialCardView, into
 * one object with seven looked-up children plus the card itself. bind checks IDs in a fixed order
 * and stops at the first that is missing, naming it in a NullPointerException; otherwise it casts
 * the root and builds the binding. The inflate overloads only produce the tree and delegate to
 * bind.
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

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtFilterCarSizeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView baggageText;

  /**
   * Refers to the same MaterialCardView object as rootView, since bind takes it from the root
   * rather than by ID lookup.
   */
  @NonNull
  public final MaterialCardView carCard;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout cardGrid;

  @NonNull
  public final ConstraintLayout extrasContainer;

  @NonNull
  public final TextView passengersText;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView sizeTitle;

  private CtFilterCarSizeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView baggageText, @NonNull MaterialCardView carCard,
      @NonNull ImageView carImage, @NonNull ConstraintLayout cardGrid,
      @NonNull ConstraintLayout extrasContainer, @NonNull TextView passengersText,
      @NonNull ImageView selectedIcon, @NonNull TextView sizeTitle) {
    this.rootView = rootView;
    this.baggageText = baggageText;
    this.carCard = carCard;
    this.carImage = carImage;
    this.cardGrid = cardGrid;
    this.extrasContainer = extrasContainer;
    this.passengersText = passengersText;
    this.selectedIcon = selectedIcon;
    this.sizeTitle = sizeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterCarSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterCarSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout parameters only; attaching happens below so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.ct_filter_car_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterCarSizeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Order of checks: baggageText, carImage, cardGrid, extrasContainer, passengersText,
    // selectedIcon, sizeTitle; e.g. if carImage and sizeTitle are both absent, id is left at
    // carImage and only that name is reported.
    missingId: {
      id = R.id.baggageText;
      TextView baggageText = ViewBindings.findChildViewById(rootView, id);
      if (baggageText == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup can fail here and id keeps the baggageText
      // value; a root that is not a MaterialCardView throws ClassCastException at this cast.
      MaterialCardView carCard = (MaterialCardView) rootView;

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.cardGrid;
      ConstraintLayout cardGrid = ViewBindings.findChildViewById(rootView, id);
      if (cardGrid == null) {
        break missingId;
      }

      id = R.id.extrasContainer;
      ConstraintLayout extrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (extrasContainer == null) {
        break missingId;
      }

      id = R.id.passengersText;
      TextView passengersText = ViewBindings.findChildViewById(rootView, id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      TextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      // rootView and carCard are passed the same object, so both fields point to the card.
      return new CtFilterCarSizeItemBinding((MaterialCardView) rootView, baggageText, carCard,
          carImage, cardGrid, extrasContainer, passengersText, selectedIcon, sizeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
