/*
 * Gives typed access to a FrameLayout layout from R.layout.ct_horizontal_base_recycler_view that
 * holds one RecyclerView, rvBaseHorizontal. inflate creates the tree and passes it to bind, which
 * either returns a binding holding that view or throws naming the missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtHorizontalBaseRecyclerViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvBaseHorizontal;

  private CtHorizontalBaseRecyclerViewBinding(FrameLayout rootView,
      RecyclerView rvBaseHorizontal) {
    this.rootView = rootView;
    this.rvBaseHorizontal = rvBaseHorizontal;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CtHorizontalBaseRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtHorizontalBaseRecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The root is then added to parent by
    // hand, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ct_horizontal_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtHorizontalBaseRecyclerViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvBaseHorizontal;
      RecyclerView rvBaseHorizontal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBaseHorizontal == null) {
        break missingId;
      }

      return new CtHorizontalBaseRecyclerViewBinding((FrameLayout) rootView, rvBaseHorizontal);
    }
    // With a single lookup, the only id this can name is rvBaseHorizontal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
