/*
 * Binds the ct_merchandise_container layout, whose root FrameLayout is itself the container. bind
 * does no child lookups, so it cannot fail for a missing view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

public final class CtMerchandiseContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; both come from the view given to bind.
   */
  @NonNull
  public final FrameLayout container;

  private CtMerchandiseContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtMerchandiseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtMerchandiseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only builds layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ct_merchandise_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtMerchandiseContainerBinding bind(@NonNull View rootView) {
    // A non-null root that is not a FrameLayout passes this check and fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new CtMerchandiseContainerBinding((FrameLayout) rootView, container);
  }
}
