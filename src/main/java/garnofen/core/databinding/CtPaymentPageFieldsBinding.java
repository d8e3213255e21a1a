/*
 * Wraps the views of the ct_payment_page_fields layout in one object whose public final fields
 * give typed access to each required child. Callers either call inflate, which inflates the layout
 * and hands its root to bind, or call bind on a root they already have. bind looks each id up in a
 * fixed order. It either builds the object in one constructor call or throws on the first id it
 * cannot find, so a returned binding never holds a missing view. The root is exposed twice,
 * through getRoot and through userContainer.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CtPaymentPageFieldsBinding: Binding class for the "ct_payment_page_fields" layout. Holds the view
 * references for the payment page fields layout.
 */
public final class CtPaymentPageFieldsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of
   * another type fails inside bind with a ClassCastException before any object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView CtCashBanner;

  @NonNull
  public final TextView freeCancellationTv;

  /**
   * Child binding for the included layout, built by CtPayLaterPaymentOptionsBinding.bind from the
   * view with id layoutPaymentOptions, so its inner views are reached through this field without a
   * second lookup.
   */
  @NonNull
  public final CtPayLaterPaymentOptionsBinding layoutPaymentOptions;

  @NonNull
  public final LinearLayout mainPaymentPanel;

  @NonNull
  public final FragmentContainerView paymentMethodsView;

  @NonNull
  public final NestedScrollView paymentScrollView;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView rentalConditionsLink;

  @NonNull
  public final TextView termsConditionsLink;

  @NonNull
  public final FragmentContainerView userBasketView;

  /**
   * Same object as the root returned by getRoot: bind does not search for it but reuses the root
   * view under this name.
   */
  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final MaterialToolbar userPageFieldsToolbar;

  @NonNull
  public final TextView userReviewSubtitle;

  @NonNull
  public final MaterialButton userSubmit;

  @NonNull
  public final TextView userTerms;

  /**
   * Private so that instances come only from bind, which has checked every looked-up argument for
   * null first.
   */
  private CtPaymentPageFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView CtCashBanner, @NonNull TextView freeCancellationTv,
      @NonNull CtPayLaterPaymentOptionsBinding layoutPaymentOptions,
      @NonNull LinearLayout mainPaymentPanel, @NonNull FragmentContainerView paymentMethodsView,
      @NonNull NestedScrollView paymentScrollView, @NonNull TextView privacyPolicyLink,
      @NonNull TextView rentalConditionsLink, @NonNull TextView termsConditionsLink,
      @NonNull FragmentContainerView userBasketView, @NonNull LinearLayout userContainer,
      @NonNull MaterialToolbar userPageFieldsToolbar, @NonNull TextView userReviewSubtitle,
      @NonNull MaterialButton userSubmit, @NonNull TextView userTerms) {
    this.rootView = rootView;
    this.CtCashBanner = CtCashBanner;
    this.freeCancellationTv = freeCancellationTv;
    this.layoutPaymentOptions = layoutPaymentOptions;
    this.mainPaymentPanel = mainPaymentPanel;
    this.paymentMethodsView = paymentMethodsView;
    this.paymentScrollView = paymentScrollView;
    this.privacyPolicyLink = privacyPolicyLink;
    this.rentalConditionsLink = rentalConditionsLink;
    this.termsConditionsLink = termsConditionsLink;
    this.userBasketView = userBasketView;
    this.userContainer = userContainer;
    this.userPageFieldsToolbar = userPageFieldsToolbar;
    this.userReviewSubtitle = userReviewSubtitle;
    this.userSubmit = userSubmit;
    this.userTerms = userTerms;
  }

  /**
   * Returns the root stored by bind, typed as LinearLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CtPaymentPageFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static CtPaymentPageFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always passes
    // false for attaching, so the root is added only by the explicit addView below and never
    // twice.
    View root = inflater.inflate(R.layout.ct_payment_page_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts go through the same
    // missing-view checks as roots passed in directly.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, so every looked-up id must
   * belong to a descendant, not to the root itself.
   */
  @NonNull
  public static CtPaymentPageFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still set to that lookup's id,
    // and only the successful path returns from inside it.
    missingId: {
      // id is set before each lookup so that a break leaves the id of the view that failed. For
      // example, if freeCancellationTv is absent, the break after it leaves id equal to
      // R.id.freeCancellationTv, and the exception names that entry.
      id = R.id.CtCashBanner;
      FragmentContainerView CtCashBanner = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (CtCashBanner == null) {
        break missingId;
      }

      id = R.id.freeCancellationTv;
      TextView freeCancellationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationTv == null) {
        break missingId;
      }

      id = R.id.layoutPaymentOptions;
      View layoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptions == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups; a
      // failure further down discards it.
      CtPayLaterPaymentOptionsBinding binding_layoutPaymentOptions = CtPayLaterPaymentOptionsBinding.bind(layoutPaymentOptions);

      id = R.id.mainPaymentPanel;
      LinearLayout mainPaymentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPaymentPanel == null) {
        break missingId;
      }

      // The resource id is in snake case while the field is camelCase, so searches for this view
      // must use payment_methods_view.
      id = R.id.payment_methods_view;
      FragmentContainerView paymentMethodsView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.paymentScrollView;
      NestedScrollView paymentScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.rentalConditionsLink;
      TextView rentalConditionsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rentalConditionsLink == null) {
        break missingId;
      }

      id = R.id.termsConditionsLink;
      TextView termsConditionsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLink == null) {
        break missingId;
      }

      id = R.id.user_basket_view;
      FragmentContainerView userBasketView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (userBasketView == null) {
        break missingId;
      }

      // Not a lookup, so id is not reassigned and no break can happen here. The cast fails only if
      // the root is not a LinearLayout.
      LinearLayout userContainer = (LinearLayout) rootView;

      id = R.id.user_page_fields_toolbar;
      MaterialToolbar userPageFieldsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (userPageFieldsToolbar == null) {
        break missingId;
      }

      id = R.id.user_review_subtitle;
      TextView userReviewSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.user_submit;
      MaterialButton userSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (userSubmit == null) {
        break missingId;
      }

      id = R.id.user_terms;
      TextView userTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userTerms == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new CtPaymentPageFieldsBinding((LinearLayout) rootView, CtCashBanner, freeCancellationTv,
          binding_layoutPaymentOptions, mainPaymentPanel, paymentMethodsView, paymentScrollView, privacyPolicyLink,
          rentalConditionsLink, termsConditionsLink, userBasketView, userContainer, userPageFieldsToolbar,
          userReviewSubtitle, userSubmit, userTerms);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
