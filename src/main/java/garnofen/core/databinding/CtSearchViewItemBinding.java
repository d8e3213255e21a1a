/*
 * Binds the ct_search_view_item layout, whose root is itself the single MaterialTextView, so bind
 * looks up no children and both fields end up referring to the same object.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CtSearchViewItemBinding implements ViewBinding {
  private final MaterialTextView rootView;

  /**
   * Same object as rootView, exposed under the layout's id-based name.
   */
  public final MaterialTextView residencyNameTv;

  private CtSearchViewItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView residencyNameTv) {
    this.rootView = rootView;
    this.residencyNameTv = residencyNameTv;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchViewItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null root, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view; a root of another class throws ClassCastException here.
    MaterialTextView residencyNameTv = (MaterialTextView) rootView;

    return new CtSearchViewItemBinding((MaterialTextView) rootView, residencyNameTv);
  }
}
