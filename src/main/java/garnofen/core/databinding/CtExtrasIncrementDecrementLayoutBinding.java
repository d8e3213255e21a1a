/*
 * Gives typed access to the ct_extras_increment_decrement_layout layout, a LinearLayout with add
 * and remove image views around a count text view. Both inflate paths call bind, which resolves
 * the three children in order and throws, naming the first missing id, so a returned binding never
 * holds a null child.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtExtrasIncrementDecrementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView removeBtn;

  private CtExtrasIncrementDecrementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBtn, @NonNull TextView countTv, @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.countTv = countTv;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is the new root.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_extras_increment_decrement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // addBtn is checked first, then countTv, then removeBtn. With countTv and removeBtn both
    // absent, only countTv appears in the exception.
    missingId: {
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have succeeded.
      return new CtExtrasIncrementDecrementLayoutBinding((LinearLayout) rootView, addBtn, countTv,
          removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
