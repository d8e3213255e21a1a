/*
 * Wraps the ct_ratings_view layout, a ConstraintLayout root with six required children: a Barrier,
 * a RecyclerView, an ImageView and three TextViews. inflate inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks each child up in field order and breaks
 * out on the first absent one. If several are absent, the exception names only the earliest. The
 * root is not exposed as a field and is reached through getRoot.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CtRatingsViewBinding: Binding class for the "ct_ratings_view" layout. Holds the view
 * references for the ratings view layout.
 */
public final class CtRatingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view. It is still looked up by id like any child, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView ratingsRecyclerView;

  @NonNull
  public final ImageView supplierLogoRating;

  @NonNull
  public final TextView supplierRatingTv;

  @NonNull
  public final TextView supplierScoreReviews;

  @NonNull
  public final TextView waitingTimeTv;

  private CtRatingsViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView ratingsRecyclerView, @NonNull ImageView supplierLogoRating,
      @NonNull TextView supplierRatingTv, @NonNull TextView supplierScoreReviews,
      @NonNull TextView waitingTimeTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ratingsRecyclerView = ratingsRecyclerView;
    this.supplierLogoRating = supplierLogoRating;
    this.supplierRatingTv = supplierRatingTv;
    this.supplierScoreReviews = supplierScoreReviews;
    this.waitingTimeTv = waitingTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtRatingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static CtRatingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_ratings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtRatingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if both supplierRatingTv and waitingTimeTv are absent, the break after the
    // supplierRatingTv lookup leaves id at R.id.supplierRatingTv, and the waitingTimeTv lookup
    // never runs.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ratingsRecyclerView;
      RecyclerView ratingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ratingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.supplierLogoRating;
      ImageView supplierLogoRating = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supplierLogoRating == null) {
        break missingId;
      }

      id = R.id.supplierRatingTv;
      TextView supplierRatingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingTv == null) {
        break missingId;
      }

      id = R.id.supplierScoreReviews;
      TextView supplierScoreReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplierScoreReviews == null) {
        break missingId;
      }

      id = R.id.waitingTimeTv;
      TextView waitingTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeTv == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing-id error is
      // reported before a wrong root type.
      return new CtRatingsViewBinding((ConstraintLayout) rootView, barrier, ratingsRecyclerView,
          supplierLogoRating, supplierRatingTv, supplierScoreReviews, waitingTimeTv);
    }
    // Converts the stored id to its resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
