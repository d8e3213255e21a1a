/*
 * Binds the ct_settings_item layout, a FrameLayout root with one required TextView,
 * settings_item_title, which bind locates through a single id lookup.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSettingsItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView settingsItemTitle;

  /**
   * Private; reached only from bind after the title lookup succeeds.
   */
  private CtSettingsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingsItemTitle) {
    this.rootView = rootView;
    this.settingsItemTitle = settingsItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the FrameLayout root that bind casts. addView
    // attaches it afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_item_title;
      // The lookup searches below the root; if the layout has no view with this id, control breaks
      // to the throw below with id still set to it.
      TextView settingsItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTitle == null) {
        break missingId;
      }

      return new CtSettingsItemBinding((FrameLayout) rootView, settingsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
