/*
 * Binds the ct_payment_page screen: a CoordinatorLayout root whose two required children are
 * included layouts, a loading view and the payment fields. bind finds each child by id and wraps
 * it with that layout's own bind. Callers therefore reach the inner views through the loading and
 * paymentFields holders. inflate creates the tree and follows the same path.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtPaymentPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CtPaymentPageLoadingViewBinding loading;

  @NonNull
  public final CtPaymentPageFieldsBinding paymentFields;

  private CtPaymentPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtPaymentPageLoadingViewBinding loading,
      @NonNull CtPaymentPageFieldsBinding paymentFields) {
    this.rootView = rootView;
    this.loading = loading;
    this.paymentFields = paymentFields;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapping happens before paymentFields is looked up, so the nested bind always runs on the
      // loading view first.
      CtPaymentPageLoadingViewBinding binding_loading = CtPaymentPageLoadingViewBinding.bind(loading);

      id = R.id.paymentFields;
      View paymentFields = ViewBindings.findChildViewById(rootView, id);
      if (paymentFields == null) {
        break missingId;
      }
      CtPaymentPageFieldsBinding binding_paymentFields = CtPaymentPageFieldsBinding.bind(paymentFields);

      // The root must be a CoordinatorLayout; this cast is the last check and happens after both
      // nested bindings are built.
      return new CtPaymentPageBinding((CoordinatorLayout) rootView, binding_loading,
          binding_paymentFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
