/*
 * Holds typed references to a pinned car card: a LinearLayout root containing border frames, a
 * supplier header text and a CarBlockViewFull block. inflate produces the tree, and bind checks
 * five ids in order, casting each to its declared type. Callers then reach every child through the
 * public final fields without further lookups. A missing child raises a NullPointerException
 * carrying its resource name, and a child of the wrong widget type raises ClassCastException.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockPinnedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardBorder;

  @NonNull
  public final TextView preferredSupplierHeader;

  @NonNull
  public final LinearLayout topNoStrokeBorder;

  @NonNull
  public final FrameLayout topRightBorder;

  @NonNull
  public final CarBlockViewFull viewCarBlock;

  private CtCarBlockPinnedItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardBorder, @NonNull TextView preferredSupplierHeader,
      @NonNull LinearLayout topNoStrokeBorder, @NonNull FrameLayout topRightBorder,
      @NonNull CarBlockViewFull viewCarBlock) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.preferredSupplierHeader = preferredSupplierHeader;
    this.topNoStrokeBorder = topNoStrokeBorder;
    this.topRightBorder = topRightBorder;
    this.viewCarBlock = viewCarBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attaching is done separately below. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ct_car_block_pinned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockPinnedItemBinding bind(@NonNull View rootView) {
    int id;
    // If cardBorder is found but preferredSupplierHeader is not, id is left at
    // R.id.preferredSupplierHeader. The break then sends control past the constructor to the
    // message builder below.
    missingId: {
      id = R.id.cardBorder;
      FrameLayout cardBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.preferredSupplierHeader;
      TextView preferredSupplierHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preferredSupplierHeader == null) {
        break missingId;
      }

      id = R.id.topNoStrokeBorder;
      LinearLayout topNoStrokeBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topNoStrokeBorder == null) {
        break missingId;
      }

      id = R.id.topRightBorder;
      FrameLayout topRightBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRightBorder == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      CarBlockViewFull viewCarBlock = (CarBlockViewFull) ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches the root's
      // descendants.
      return new CtCarBlockPinnedItemBinding((LinearLayout) rootView, cardBorder,
          preferredSupplierHeader, topNoStrokeBorder, topRightBorder, viewCarBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
