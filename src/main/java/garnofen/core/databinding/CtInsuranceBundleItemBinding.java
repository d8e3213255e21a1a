/*
 * Binds the ct_insurance_bundle_item layout, whose root is a LinearLayout holding one required
 * TextView, extra. inflate builds the tree and passes it to bind. bind finds extra by id, or
 * throws a NullPointerException naming the id if it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class CtInsuranceBundleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extra;

  private CtInsuranceBundleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView extra) {
    this.rootView = rootView;
    this.extra = extra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately, and needs a non-null parent when attachToParent is true.
    final var root = inflater.inflate(R.layout.ct_insurance_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceBundleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.extra;
      final var extra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extra == null)break missingId;

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CtInsuranceBundleItemBinding((LinearLayout) rootView, extra);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
