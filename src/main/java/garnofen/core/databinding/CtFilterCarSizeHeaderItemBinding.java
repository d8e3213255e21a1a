/*
 * Binds the carSizeTitle and clearButton TextViews of the ct_filter_car_size_header_item layout to
 * fields of one object rooted at a ConstraintLayout. inflate creates the tree and calls bind,
 * which fetches both views by ID in that order and throws a NullPointerException naming the first
 * absent one.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtFilterCarSizeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carSizeTitle;

  @NonNull
  public final TextView clearButton;

  private CtFilterCarSizeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carSizeTitle, @NonNull TextView clearButton) {
    this.rootView = rootView;
    this.carSizeTitle = carSizeTitle;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_filter_car_size_header_item, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterCarSizeHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.carSizeTitle;
      TextView carSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carSizeTitle == null) {
        break missingId;
      }

      id = R.id.clearButton;
      // clearButton is typed as a TextView, so any TextView subclass in the layout satisfies this
      // lookup.
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      return new CtFilterCarSizeHeaderItemBinding((ConstraintLayout) rootView, carSizeTitle, clearButton);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
