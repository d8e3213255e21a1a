/*
 * Gives typed access to the ct_pay_later_payment_options layout: a RadioGroup and two RadioButtons
 * for paying later or today, under a LinearLayout root. bind resolves the three views by id in a
 * fixed order and throws on the first absent one. inflate creates the tree and delegates to bind.
 * The bottom-sheet binding in this package calls bind on an included copy of this layout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtPayLaterPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdbPayLater;

  @NonNull
  public final RadioButton rdbPayToday;

  @NonNull
  public final RadioGroup rdgPaymentOptions;

  private CtPayLaterPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdbPayLater, @NonNull RadioButton rdbPayToday,
      @NonNull RadioGroup rdgPaymentOptions) {
    this.rootView = rootView;
    this.rdbPayLater = rdbPayLater;
    this.rdbPayToday = rdbPayToday;
    this.rdgPaymentOptions = rdgPaymentOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from the parent. The optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_pay_later_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPayLaterPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rdbPayLater;
      RadioButton rdbPayLater = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayLater == null) {
        break missingId;
      }

      id = R.id.rdbPayToday;
      RadioButton rdbPayToday = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayToday == null) {
        break missingId;
      }

      id = R.id.rdgPaymentOptions;
      // The group and its buttons are each looked up separately under the root, and none of the
      // three lookups depends on another having succeeded.
      RadioGroup rdgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdgPaymentOptions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed; any other
      // root type throws ClassCastException.
      return new CtPayLaterPaymentOptionsBinding((LinearLayout) rootView, rdbPayLater, rdbPayToday,
          rdgPaymentOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
