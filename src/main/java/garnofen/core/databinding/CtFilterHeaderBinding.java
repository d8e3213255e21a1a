/*
 * Binds the filterHeaderName and filterHeaderClearSection TextViews of the ct_filter_header layout
 * under a RelativeLayout root. inflate builds the tree and defers to bind, which looks up the
 * clear-section view first, then the name, and throws naming the first that is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterHeaderClearSection;

  @NonNull
  public final TextView filterHeaderName;

  private CtFilterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterHeaderClearSection, @NonNull TextView filterHeaderName) {
    this.rootView = rootView;
    this.filterHeaderClearSection = filterHeaderClearSection;
    this.filterHeaderName = filterHeaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is always this layout's own
    // view; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterHeaderClearSection;
      TextView filterHeaderClearSection = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderClearSection == null) {
        break missingId;
      }

      id = R.id.filterHeaderName;
      TextView filterHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new CtFilterHeaderBinding((RelativeLayout) rootView, filterHeaderClearSection,
          filterHeaderName);
    }
    // getResourceName gives the full name, e.g. package:id/filterHeaderName when only the name
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
