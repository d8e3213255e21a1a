/*
 * Binds the MaterialCardView layout R.layout.ct_car_block_empty_state. inflate builds the card
 * tree and passes it to bind, which finds seven descendant views by id and reuses the root card as
 * noResultsCard. If any id is absent, bind stops at the first one and throws with its resource
 * name; otherwise the private constructor stores the views in final fields. editSearchButton is
 * held only as a reference: this class sets no listeners and no text.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockEmptyStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton editSearchButton;

  @NonNull
  public final TextView filtersText;

  @NonNull
  public final ImageView finderImage;

  /**
   * Same object as rootView; bind casts the root into it instead of searching, because the
   * descendant search never matches the root.
   */
  @NonNull
  public final MaterialCardView noResultsCard;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  private CtCarBlockEmptyStateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView datesText, @NonNull TextView descriptionText,
      @NonNull MaterialButton editSearchButton, @NonNull TextView filtersText,
      @NonNull ImageView finderImage, @NonNull MaterialCardView noResultsCard,
      @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.datesText = datesText;
    this.descriptionText = descriptionText;
    this.editSearchButton = editSearchButton;
    this.filtersText = filtersText;
    this.finderImage = finderImage;
    this.noResultsCard = noResultsCard;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent must be non-null when attachToParent is true,
   * or addView throws.
   */
  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a MaterialCardView root whose descendants carry datesText, descriptionText,
   * editSearchButton, filtersText, finderImage, timeText and title.
   */
  @NonNull
  public static CtCarBlockEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datesText;
      TextView datesText = ViewBindings.findChildViewById(rootView, id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.editSearchButton;
      MaterialButton editSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (editSearchButton == null) {
        break missingId;
      }

      id = R.id.filtersText;
      TextView filtersText = ViewBindings.findChildViewById(rootView, id);
      if (filtersText == null) {
        break missingId;
      }

      id = R.id.finderImage;
      ImageView finderImage = ViewBindings.findChildViewById(rootView, id);
      if (finderImage == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, and only after
      // datesText through finderImage have all been found.
      MaterialCardView noResultsCard = (MaterialCardView) rootView;

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CtCarBlockEmptyStateBinding((MaterialCardView) rootView, datesText, descriptionText,
          editSearchButton, filtersText, finderImage, noResultsCard, timeText, title);
    }
    // Only reached via break, where id still holds the first absent view; for example, it is
    // R.id.timeText if the five lookups before it succeeded and timeText was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
