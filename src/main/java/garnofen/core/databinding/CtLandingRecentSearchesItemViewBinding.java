/*
 * Binds one recent-search row. inflate builds the row layout and hands its root to bind, which
 * resolves the heading and subhead TextViews by id. A binding exists only when bind found both, so
 * callers can set text on either field without null checks.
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
 * Binds ct_landing_recent_searches_item_view.xml, a LinearLayout root.
 */
public final class CtLandingRecentSearchesItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView txtRecentSearchHeading;

  public final TextView txtRecentSearchSubhead;

  private CtLandingRecentSearchesItemViewBinding(LinearLayout rootView, TextView txtRecentSearchHeading, TextView txtRecentSearchSubhead) {
    this.rootView = rootView;
    this.txtRecentSearchHeading = txtRecentSearchHeading;
    this.txtRecentSearchSubhead = txtRecentSearchSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params can be generated, and attachToRoot is false so the
    // returned view is the row's root rather than parent. When attachToParent is true the add
    // happens here, so parent must not be null.
    View root = inflater.inflate(R.layout.ct_landing_recent_searches_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecentSearchesItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.id.txtRecentSearchHeading;
      TextView txtRecentSearchHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearchHeading == null) {
        break missingId;
      }

      id = R.id.txtRecentSearchSubhead;
      TextView txtRecentSearchSubhead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearchSubhead == null) {
        break missingId;
      }

      return new CtLandingRecentSearchesItemViewBinding((LinearLayout) rootView, txtRecentSearchHeading, txtRecentSearchSubhead);
    }
    // Reached only through break missingId, so id holds whichever of the heading or subhead ids
    // came back null; the message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
