package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding class for the bookings footer layout.
 * */
public final class CtBookingsFooterBinding implements ViewBinding {
  /**
   * The root view in this binding class.
   * */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The button to collapse or expand the bookings.
   * */
  @NonNull
  public final MaterialButton btnCollapseExpand;

  /**
   * Constructor for CtBookingsFooterBinding.
   * */
  private CtBookingsFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCollapseExpand) {
    this.rootView = rootView;
    this.btnCollapseExpand = btnCollapseExpand;
  }

  /**
   * Returning the root view for CtBookingsFooterBinding.
   * */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating CtBookingsFooterBinding from layout XML.
   * */
  @NonNull
  public static CtBookingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating CtBookingsFooterBinding, optionally attaching it to the parent.
   * */
  @NonNull
  public static CtBookingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned root is the
    // FrameLayout. Passing true for attachToParent requires a non-null parent.
    var root = inflater.inflate(R.layout.ct_bookings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding class to the root view.
   * */
  @NonNull
  public static CtBookingsFooterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // btnCollapseExpand is the only required child. If it is absent, the error names its id.
    missingId: {
      id = R.id.btnCollapseExpand;
      // A view under this id that is not a MaterialButton throws ClassCastException instead.
      MaterialButton btnCollapseExpand = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCollapseExpand == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to pass.
      return new CtBookingsFooterBinding((FrameLayout) rootView, btnCollapseExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
