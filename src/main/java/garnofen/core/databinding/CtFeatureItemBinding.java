/*
 * Gives typed access to the ct_feature_item layout, a LinearLayout with one icon and one text.
 * bind finds both children by id and throws naming the first missing one, and both inflate methods
 * end in bind.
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

public final class CtFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureItemIcon;

  @NonNull
  public final TextView featureItemText;

  private CtFeatureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView featureItemIcon,
      @NonNull TextView featureItemText) {
    this.rootView = rootView;
    this.featureItemIcon = featureItemIcon;
    this.featureItemText = featureItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is done only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFeatureItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The icon is checked before the text, so if both are absent the error names
    // feature_item_icon.
    missingId: {
      id = R.id.feature_item_icon;
      ImageView featureItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureItemIcon == null) {
        break missingId;
      }

      id = R.id.feature_item_text;
      TextView featureItemText = ViewBindings.findChildViewById(rootView, id);
      if (featureItemText == null) {
        break missingId;
      }

      // ClassCastException if the root view is not a LinearLayout.
      return new CtFeatureItemBinding((LinearLayout) rootView, featureItemIcon, featureItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
