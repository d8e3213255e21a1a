/*
 * Binds the ct_loyalty_help_modal layout into a parent the caller supplies. The layout's views are
 * inflated straight into parent, and the binding then treats parent as its root. bind requires a
 * cancel MaterialButton and a help TextView and throws naming the first one missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLoyaltyHelpModalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView helpTextTv;

  private CtLoyaltyHelpModalBinding(@NonNull View rootView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView helpTextTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.helpTextTv = helpTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent
    // itself, and getRoot later returns parent rather than a new view.
    inflater.inflate(R.layout.ct_loyalty_help_modal, parent);
    return bind(parent);
  }

  @NonNull
  public static CtLoyaltyHelpModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.helpTextTv;
      TextView helpTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpTextTv == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new CtLoyaltyHelpModalBinding(rootView, cancelBtn, helpTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
