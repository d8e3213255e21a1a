/*
 * Binds the ct_settings_help_urls_view layout, a LinearLayout root whose divider and help_url
 * children must both exist; bind throws a NullPointerException naming whichever is missing first.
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

public final class CtSettingsHelpUrlsViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as plain View, since bind accepts any view class under the divider id.
   */
  public final View divider;

  public final TextView helpUrl;

  private CtSettingsHelpUrlsViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView helpUrl) {
    this.rootView = rootView;
    this.divider = divider;
    this.helpUrl = helpUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsHelpUrlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSettingsHelpUrlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root that bind casts. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_settings_help_urls_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSettingsHelpUrlsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is checked before help_url, so if both are absent the message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.help_url;
      TextView helpUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpUrl == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the bound view is not
      // a LinearLayout.
      return new CtSettingsHelpUrlsViewBinding((LinearLayout) rootView, divider, helpUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
