/*
 * Exposes the ct_payment_methods layout as typed fields under a LinearLayout root. These are a
 * credit card entry view with its radio button; a Google Pay row with card text, change link and
 * radio button; and a PayPal row with its radio button and text. They also include three divider
 * views, a secure-payment subtitle and a RadioGroup. inflate produces the tree and hands it to
 * bind. bind resolves fourteen children by id in a fixed order and reuses the root itself as
 * paymentMethods. The first missing id stops construction with a NullPointerException that names
 * it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import com.garnofen.pay.CreditCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreditCardView creditCardPaymentView;

  @NonNull
  public final RadioButton creditCardRadioButton;

  @NonNull
  public final RadioButton googlePayRadioButton;

  @NonNull
  public final TextView googlePaymentCardText;

  @NonNull
  public final TextView googlePaymentChangeLink;

  @NonNull
  public final ConstraintLayout googlePaymentView;

  /**
   * The dividers are typed as plain View, so a widget of any class may carry these ids.
   */
  @NonNull
  public final View paymentDivider;

  @NonNull
  public final View paymentDivider2;

  @NonNull
  public final View paymentDividerPayPal;

  /**
   * Same object as getRoot, kept as its own field.
   */
  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final RadioGroup paymentOptions;

  @NonNull
  public final RadioButton rdbPayPal;

  @NonNull
  public final TextView securePaymentSubtitle;

  @NonNull
  public final TextView txtPaypal;

  @NonNull
  public final LinearLayout viewPayPal;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private CtPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull CreditCardView creditCardPaymentView, @NonNull RadioButton creditCardRadioButton,
      @NonNull RadioButton googlePayRadioButton, @NonNull TextView googlePaymentCardText,
      @NonNull TextView googlePaymentChangeLink,
      @NonNull ConstraintLayout googlePaymentView, @NonNull View paymentDivider,
      @NonNull View paymentDivider2, @NonNull View paymentDividerPayPal,
      @NonNull LinearLayout paymentMethods, @NonNull RadioGroup paymentOptions,
      @NonNull RadioButton rdbPayPal, @NonNull TextView securePaymentSubtitle,
      @NonNull TextView txtPaypal, @NonNull LinearLayout viewPayPal) {
    this.rootView = rootView;
    this.creditCardPaymentView = creditCardPaymentView;
    this.creditCardRadioButton = creditCardRadioButton;
    this.googlePayRadioButton = googlePayRadioButton;
    this.googlePaymentCardText = googlePaymentCardText;
    this.googlePaymentChangeLink = googlePaymentChangeLink;
    this.googlePaymentView = googlePaymentView;
    this.paymentDivider = paymentDivider;
    this.paymentDivider2 = paymentDivider2;
    this.paymentDividerPayPal = paymentDividerPayPal;
    this.paymentMethods = paymentMethods;
    this.paymentOptions = paymentOptions;
    this.rdbPayPal = rdbPayPal;
    this.securePaymentSubtitle = securePaymentSubtitle;
    this.txtPaypal = txtPaypal;
    this.viewPayPal = viewPayPal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the root is then added
    // with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.ct_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids mix snake_case and camelCase while the field names are all camelCase. The error
    // message uses the resource name: a missing google_payment_change_link reports "Missing
    // required view with ID: <package>:id/google_payment_change_link", not
    // googlePaymentChangeLink.
    missingId: {
      id = R.id.credit_card_payment_view;
      // The view with this id must be a com.garnofen.pay CreditCardView, or the assignment throws
      // ClassCastException.
      CreditCardView creditCardPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPaymentView == null) {
        break missingId;
      }

      id = R.id.credit_card_radio_button;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.google_pay_radio_button;
      RadioButton googlePayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayRadioButton == null) {
        break missingId;
      }

      id = R.id.google_payment_card_text;
      TextView googlePaymentCardText = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentCardText == null) {
        break missingId;
      }

      id = R.id.google_payment_change_link;
      TextView googlePaymentChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentChangeLink == null) {
        break missingId;
      }

      id = R.id.google_payment_view;
      // googlePaymentView is a ConstraintLayout child found by id, distinct from the LinearLayout
      // root.
      ConstraintLayout googlePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (googlePaymentView == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentDivider2;
      View paymentDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider2 == null) {
        break missingId;
      }

      id = R.id.paymentDividerPayPal;
      View paymentDividerPayPal = ViewBindings.findChildViewById(rootView, id);
      if (paymentDividerPayPal == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes paymentMethods, so the layout's top-level
      // element must be a LinearLayout. This cast is checked only after nine lookups have passed.
      LinearLayout paymentMethods = (LinearLayout) rootView;

      id = R.id.payment_options;
      RadioGroup paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.rdbPayPal;
      RadioButton rdbPayPal = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayPal == null) {
        break missingId;
      }

      id = R.id.secure_payment_subtitle;
      TextView securePaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.txtPaypal;
      TextView txtPaypal = ViewBindings.findChildViewById(rootView, id);
      if (txtPaypal == null) {
        break missingId;
      }

      // This is the last check; once viewPayPal is found, every constructor argument is non-null,
      // matching the @NonNull contract.
      id = R.id.viewPayPal;
      LinearLayout viewPayPal = ViewBindings.findChildViewById(rootView, id);
      if (viewPayPal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type (four TextViews, three RadioButtons, three plain Views), so a swap would
      // still compile.
      return new CtPaymentMethodsBinding((LinearLayout) rootView, creditCardPaymentView,
          creditCardRadioButton, googlePayRadioButton, googlePaymentCardText,
          googlePaymentChangeLink, googlePaymentView, paymentDivider, paymentDivider2,
          paymentDividerPayPal, paymentMethods, paymentOptions, rdbPayPal, securePaymentSubtitle,
          txtPaypal, viewPayPal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
