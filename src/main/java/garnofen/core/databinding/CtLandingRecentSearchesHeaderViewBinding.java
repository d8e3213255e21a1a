/*
 * Binds the recent-searches header layout. Both inflate overloads turn the layout resource into
 * views and pass the root to bind, which finds the title and clear-all TextViews and returns a
 * binding holding them with the root. bind is the only caller of the private constructor, so each
 * instance has both children set.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds ct_landing_recent_searches_header_view.xml, a LinearLayout root.
 */
public final class CtLandingRecentSearchesHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView txtRecentSearchesTitle;

  public final TextView btnClearAllRecentSearches;

  private CtLandingRecentSearchesHeaderViewBinding(LinearLayout rootView, TextView txtRecentSearchesTitle, TextView btnClearAllRecentSearches) {
    this.rootView = rootView;
    this.txtRecentSearchesTitle = txtRecentSearchesTitle;
    this.btnClearAllRecentSearches = btnClearAllRecentSearches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs. The add below then attaches
    // that root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_recent_searches_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecentSearchesHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.id.txtRecentSearchesTitle;
      TextView txtRecentSearchesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearchesTitle == null) {
        break missingId;
      }

      id = R.id.btnClearAllRecentSearches;
      TextView btnClearAllRecentSearches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearAllRecentSearches == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new CtLandingRecentSearchesHeaderViewBinding((LinearLayout) rootView, txtRecentSearchesTitle, btnClearAllRecentSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
