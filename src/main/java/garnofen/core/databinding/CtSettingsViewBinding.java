/*
 * Wraps the inflated ct_settings_view layout, holding typed references to its root LinearLayout
 * and seven child views so callers skip repeated findViewById calls. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each child by id and calls the private
 * constructor only after every lookup has succeeded. A missing child instead ends in a
 * NullPointerException that names its resource. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSettingsViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextView countryInfoLabel;

  @NonNull
  public final TextInputLayout driverViewCountry;

  @NonNull
  public final TextView helpBlockTitle;

  @NonNull
  public final RecyclerView settingRecycleView;

  @NonNull
  public final MaterialToolbar settingToolbar;

  @NonNull
  public final TextView versionText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CtSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText countryEditText, @NonNull TextView countryInfoLabel,
      @NonNull TextInputLayout driverViewCountry, @NonNull TextView helpBlockTitle,
      @NonNull RecyclerView settingRecycleView, @NonNull MaterialToolbar settingToolbar,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.countryEditText = countryEditText;
    this.countryInfoLabel = countryInfoLabel;
    this.driverViewCountry = driverViewCountry;
    this.helpBlockTitle = helpBlockTitle;
    this.settingRecycleView = settingRecycleView;
    this.settingToolbar = settingToolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is passed with attach set to false, so the inflater can derive
    // layout params from it while this method does the attaching itself.
    View root = inflater.inflate(R.layout.ct_settings_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSettingsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves this block with id still holding the failed lookup, skipping the
    // constructor and falling through to the throw below.
    missingId: {
      // Lookups run in a fixed order, so when several children are absent the message names the
      // first one; for example, if countryInfoLabel and versionText are both missing,
      // countryInfoLabel is reported.
      id = R.id.countryEditText;
      TextInputEditText countryEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryInfoLabel;
      TextView countryInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryInfoLabel == null) {
        break missingId;
      }

      id = R.id.driverViewCountry;
      TextInputLayout driverViewCountry = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (driverViewCountry == null) {
        break missingId;
      }

      id = R.id.helpBlockTitle;
      TextView helpBlockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpBlockTitle == null) {
        break missingId;
      }

      id = R.id.settingRecycleView;
      RecyclerView settingRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingRecycleView == null) {
        break missingId;
      }

      id = R.id.settingToolbar;
      MaterialToolbar settingToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type raises
      // ClassCastException here.
      return new CtSettingsViewBinding((LinearLayout) rootView, countryEditText, countryInfoLabel,
          driverViewCountry, helpBlockTitle, settingRecycleView, settingToolbar, versionText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
