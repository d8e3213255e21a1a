/*
 * Wraps a loading layout whose root LinearLayout holds three placeholder rows, each wrapped in its
 * own nested binding. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or pass an already inflated root to bind directly. bind looks up each row by
 * id beneath the root and builds the instance only when all three are found. Otherwise it fails
 * fast with a NullPointerException that names the first absent id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CtCarBlockItemShimmerBinding item1;

  @NonNull
  public final CtCarBlockItemShimmerBinding item2;

  @NonNull
  public final CtCarBlockItemShimmerBinding item3;

  @NonNull
  public final LinearLayout shimmerLoading;

  private CtCarBlockLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CtCarBlockItemShimmerBinding item1, @NonNull CtCarBlockItemShimmerBinding item2,
      @NonNull CtCarBlockItemShimmerBinding item3, @NonNull LinearLayout shimmerLoading) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The view is attached by hand just below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ct_car_block_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still holding the lookup that failed, so the code after
    // the block reports exactly that id. For example, if item1 and item2 exist but item3 does not,
    // the message names item3.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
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

      // The root view itself is the shimmer container.
      LinearLayout shimmerLoading = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as shimmerLoading, so both fields refer to one
      // LinearLayout. A root of any other type fails here with ClassCastException instead of the
      // missing-id error.
      return new CtCarBlockLoadingLayoutBinding((LinearLayout) rootView, binding_item1,
          binding_item2, binding_item3, shimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
