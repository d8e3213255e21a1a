/*
 * Wraps the ct_payment_page_loading_view layout, whose only exposed view is its LinearLayout root,
 * so bind does no child lookups and cannot fail for a missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * CtPaymentPageLoadingViewBinding: Binding class for the "ct_payment_page_loading_view" layout. Holds the view
 * references for the payment page loading view layout.
 */
public final class CtPaymentPageLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout userSpinner;

  private CtPaymentPageLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userSpinner) {
    this.rootView = rootView;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater only for
   * layout parameters, and attaching is done by addView.
   */
  @NonNull
  public static CtPaymentPageLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_page_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentPageLoadingViewBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation is not enforced at run time. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout userSpinner = (LinearLayout) rootView;

    return new CtPaymentPageLoadingViewBinding((LinearLayout) rootView, userSpinner);
  }
}
