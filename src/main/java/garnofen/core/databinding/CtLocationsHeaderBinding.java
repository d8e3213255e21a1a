/*
 * Binds the ct_locations_header layout, a LinearLayout root holding one required TextView, to
 * typed fields. The inflate methods inflate the layout and then run bind, which throws a
 * NullPointerException naming the ID if the text view is absent.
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

public final class CtLocationsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationsHeaderText;

  private CtLocationsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationsHeaderText) {
    this.rootView = rootView;
    this.locationsHeaderText = locationsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflated root. With attachToParent true, parent must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static CtLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_locations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs only after the text view was found, so a wrong
   * root type surfaces as ClassCastException at construction.
   */
  @NonNull
  public static CtLocationsHeaderBinding bind(@NonNull View rootView) {
    int viewId;
    int viewId_locationsHeaderText = garnofen.core.R.id.locationsHeaderText;
    viewId = viewId_locationsHeaderText;
    TextView locationsHeaderText = (TextView) ViewBindings.findChildViewById(rootView, viewId_locationsHeaderText);
    if (locationsHeaderText != null) {
      return new CtLocationsHeaderBinding((LinearLayout) rootView, locationsHeaderText);
    }
    // Reached only when locationsHeaderText was not found. viewId then holds its ID.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
