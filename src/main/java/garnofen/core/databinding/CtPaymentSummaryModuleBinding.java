/*
 * Wraps the ct_payment_summary_module layout: a LinearLayout root, exposed both through getRoot
 * and as basketContainer, that holds a BasketWidgetView with id basketWidget. inflate inflates the
 * layout and passes its root to bind, which either returns a complete binding or throws naming the
 * missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.views.basket.BasketWidgetView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CtPaymentSummaryModuleBinding: Binding class for the "ct_payment_summary_module" layout. Holds the view
 * references for the payment summary module layout.
 */
public final class CtPaymentSummaryModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basketContainer;

  /**
   * Found by searching the root's children. The cast fails if the view with this id is not a
   * BasketWidgetView.
   */
  @NonNull
  public final BasketWidgetView basketWidget;

  private CtPaymentSummaryModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketContainer, @NonNull BasketWidgetView basketWidget) {
    this.rootView = rootView;
    this.basketContainer = basketContainer;
    this.basketWidget = basketWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it;
   * the inflater itself never attaches.
   */
  @NonNull
  public static CtPaymentSummaryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_payment_summary_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPaymentSummaryModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only one lookup can fail here, so a break always leaves id equal to R.id.basketWidget.
    missingId: {
      // The root is reused rather than looked up, so id is not set before it. A non-LinearLayout
      // root throws ClassCastException here, before the widget lookup.
      LinearLayout basketContainer = (LinearLayout) rootView;

      id = R.id.basketWidget;
      BasketWidgetView basketWidget = (BasketWidgetView) ViewBindings.findChildViewById(rootView, id);
      if (basketWidget == null) {
        break missingId;
      }

      return new CtPaymentSummaryModuleBinding((LinearLayout) rootView, basketContainer, basketWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
