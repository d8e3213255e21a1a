/*
 * Binds R.layout.ct_car_block_item_shimmer, a MaterialCardView containing nine ShimmerFrameLayout
 * descendants with ids view and view2 through view9. bind resolves them in numeric order, then
 * either builds the binding or throws naming the first id it could not find. ShimmerFrameLayout,
 * from the shimmer library, animates a shimmer over its content. This class only stores references
 * and never calls any method on them.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockItemShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The first layout's id is R.id.view with no number; the rest are numbered 2 to 9, so there is
   * no view1.
   */
  @NonNull
  public final ShimmerFrameLayout view;

  @NonNull
  public final ShimmerFrameLayout view2;

  @NonNull
  public final ShimmerFrameLayout view3;

  @NonNull
  public final ShimmerFrameLayout view4;

  @NonNull
  public final ShimmerFrameLayout view5;

  @NonNull
  public final ShimmerFrameLayout view6;

  @NonNull
  public final ShimmerFrameLayout view7;

  @NonNull
  public final ShimmerFrameLayout view8;

  @NonNull
  public final ShimmerFrameLayout view9;

  /**
   * Takes the nine layouts in the same order in which bind finds them; swapping two arguments
   * would still compile, since all share one type, but would pair fields with the wrong ids.
   */
  private CtCarBlockItemShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerFrameLayout view, @NonNull ShimmerFrameLayout view2,
      @NonNull ShimmerFrameLayout view3, @NonNull ShimmerFrameLayout view4,
      @NonNull ShimmerFrameLayout view5, @NonNull ShimmerFrameLayout view6,
      @NonNull ShimmerFrameLayout view7, @NonNull ShimmerFrameLayout view8,
      @NonNull ShimmerFrameLayout view9) {
    this.rootView = rootView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a MaterialCardView root; the cast happens only at the return statement, so a wrong
   * root type surfaces as ClassCastException only when all nine ids exist.
   */
  @NonNull
  public static CtCarBlockItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      // The search walks the root's children in order and returns the first match, so a repeated
      // id inside nested views binds whichever occurrence comes first.
      ShimmerFrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerFrameLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerFrameLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerFrameLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ShimmerFrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      ShimmerFrameLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      ShimmerFrameLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      ShimmerFrameLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      ShimmerFrameLayout view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new CtCarBlockItemShimmerBinding((MaterialCardView) rootView, view, view2, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // id holds the first missing one, for example R.id.view4 when view through view3 were found;
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
