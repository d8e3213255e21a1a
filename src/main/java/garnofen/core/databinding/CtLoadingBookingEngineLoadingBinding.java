/*
 * Binds the booking-engine loading placeholder: a LinearLayout root, three included car-block
 * shimmer items and a ShimmerFrameLayout. bind finds each included item as a plain view and wraps
 * it in its own CtCarBlockItemShimmerBinding, so callers reach the items' inner views through
 * those nested bindings. Any missing child stops bind with a NullPointerException naming its id.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

public final class CtLoadingBookingEngineLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, built by passing the included item's root to
   * CtCarBlockItemShimmerBinding.bind.
   */
  public final CtCarBlockItemShimmerBinding item1;

  public final CtCarBlockItemShimmerBinding item2;

  public final CtCarBlockItemShimmerBinding item3;

  /**
   * The root view itself, assigned in bind without a lookup, so it equals getRoot.
   */
  public final LinearLayout shimmerLoading;

  public final ShimmerFrameLayout view;

  private CtLoadingBookingEngineLoadingBinding(LinearLayout rootView,
      CtCarBlockItemShimmerBinding item1, CtCarBlockItemShimmerBinding item2,
      CtCarBlockItemShimmerBinding item3, LinearLayout shimmerLoading,
      ShimmerFrameLayout view) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.shimmerLoading = shimmerLoading;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtLoadingBookingEngineLoadingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtLoadingBookingEngineLoadingBinding inflate(
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is unattached; with attachToParent true the
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.ct_loading_booking_engine_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtLoadingBookingEngineLoadingBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.id.item1;
      // Kept as a plain View because it is wrapped by the nested bind below rather than cast to a
      // widget type.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a found view.
      CtCarBlockItemShimmerBinding binding_item1 = CtCarBlockItemShimmerBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      CtCarBlockItemShimmerBinding binding_item2 = CtCarBlockItemShimmerBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      CtCarBlockItemShimmerBinding binding_item3 = CtCarBlockItemShimmerBinding.bind(item3);

      // No lookup here: the root is cast, and a non-LinearLayout root throws ClassCastException.
      LinearLayout shimmerLoading = (LinearLayout) rootView;

      // Checked after the three items, so a missing item is reported before a missing shimmer
      // frame.
      id = R.id.view;
      ShimmerFrameLayout view = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CtLoadingBookingEngineLoadingBinding((LinearLayout) rootView, binding_item1,
          binding_item2, binding_item3, shimmerLoading, view);
    }
    // Names the failed lookup, e.g. a message ending in id/item2 when the second item is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
