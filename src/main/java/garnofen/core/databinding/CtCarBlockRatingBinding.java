/*
 * Gives typed access to a rating row: a LinearLayout root holding a star RatingBar, a supplier
 * logo image and a rating text. inflate builds the row from its layout, and bind looks up the
 * three children in order. bind stops at the first absent id and throws a NullPointerException
 * that names it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView supplierRating;

  private CtCarBlockRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar starRating,
      @NonNull ImageView supplierLogo, @NonNull TextView supplierRating) {
    this.rootView = rootView;
    this.starRating = starRating;
    this.supplierLogo = supplierLogo;
    this.supplierRating = supplierRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The explicit addView attaches the
    // row, and it throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.ct_car_block_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the failing id. With
    // starRating and supplierLogo present but supplierRating absent, the message names
    // supplierRating.
    missingId: {
      id = R.id.starRating;
      RatingBar starRating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.supplierLogo;
      ImageView supplierLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supplierLogo == null) {
        break missingId;
      }

      id = R.id.supplierRating;
      TextView supplierRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplierRating == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below it.
      return new CtCarBlockRatingBinding((LinearLayout) rootView, starRating, supplierLogo,
          supplierRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
