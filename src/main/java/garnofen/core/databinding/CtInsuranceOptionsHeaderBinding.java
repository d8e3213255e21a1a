/*
 * Holds typed references to the three TextViews of the ct_insurance_options_header layout under
 * its LinearLayout root. inflate builds the layout and hands its root to bind, which checks each
 * child in order and throws a NullPointerException naming the first absent id.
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

public final class CtInsuranceOptionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insuranceOptionsTitle;

  @NonNull
  public final TextView limitedText;

  @NonNull
  public final TextView premiumText;

  private CtInsuranceOptionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceOptionsTitle, @NonNull TextView limitedText,
      @NonNull TextView premiumText) {
    this.rootView = rootView;
    this.insuranceOptionsTitle = insuranceOptionsTitle;
    this.limitedText = limitedText;
    this.premiumText = premiumText;
  }

  @Override
  @NonNull
  @SuppressWarnings("hiding")
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and its layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView keeps the return value as the inflated root, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_options_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.insuranceOptionsTitle;
      // Each result is typed by its variable, so a view with the right id that is not a TextView
      // throws ClassCastException instead of the missing-view error.
      TextView insuranceOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOptionsTitle == null) {
        break missingId;
      }

      id = R.id.limitedText;
      TextView limitedText = ViewBindings.findChildViewById(rootView, id);
      if (limitedText == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      return new CtInsuranceOptionsHeaderBinding((LinearLayout) rootView, insuranceOptionsTitle,
          limitedText, premiumText);
    }
    // Reached only through a break; id then holds the failed lookup, resolved to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
