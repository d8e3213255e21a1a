/*
 * Holds typed references to the views of the ct_receipt_main layout, so callers need no id lookups
 * of their own. Both inflate overloads inflate the layout and then call bind, and bind can also
 * wrap a view tree that already exists. bind searches for eight children by id in a fixed order
 * and calls the private constructor only after all are found, so every field filled from a lookup
 * is non-null in any instance. If one child is absent, no instance is made and the exception names
 * that child.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.manageBooking.BookingDetailsView;

import com.google.android.material.button.MaterialButton;

public final class CtReceiptMainBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view given to bind; getRoot hands it back so the caller
   * can place the whole tree.
   */
  private final LinearLayout rootView;

  public final FragmentContainerView paymentDetailsContainer;

  public final TextView receiptBookingId;

  public final BookingDetailsView receiptDetailsView;

  public final MaterialButton receiptDone;

  public final TextView receiptEmailText;

  public final LinearLayout receiptLayout1;

  public final TextView receiptScrollForSummary;

  public final ScrollView scrollView;

  private CtReceiptMainBinding(LinearLayout rootView,
      FragmentContainerView paymentDetailsContainer, TextView receiptBookingId,
      BookingDetailsView receiptDetailsView, MaterialButton receiptDone, TextView receiptEmailText,
      LinearLayout receiptLayout1, TextView receiptScrollForSummary, ScrollView scrollView) {
    this.rootView = rootView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.receiptBookingId = receiptBookingId;
    this.receiptDetailsView = receiptDetailsView;
    this.receiptDone = receiptDone;
    this.receiptEmailText = receiptEmailText;
    this.receiptLayout1 = receiptLayout1;
    this.receiptScrollForSummary = receiptScrollForSummary;
    this.scrollView = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout params declared on the root in XML are not applied and nothing
   * is attached, so the caller must add getRoot() to a container itself.
   */
  public static CtReceiptMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtReceiptMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand afterwards, so the binding wraps
    // the inflated root rather than the parent; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.ct_receipt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtReceiptMainBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the failing id. For
      // example, if the first three views are found and receiptDone is null, the message names
      // R.id.receiptDone and the last four lookups never run.
      id = R.id.payment_details_container;
      FragmentContainerView paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.receiptBookingId;
      TextView receiptBookingId = ViewBindings.findChildViewById(rootView, id);
      if (receiptBookingId == null) {
        break missingId;
      }

      id = R.id.receiptDetailsView;
      BookingDetailsView receiptDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsView == null) {
        break missingId;
      }

      id = R.id.receiptDone;
      MaterialButton receiptDone = ViewBindings.findChildViewById(rootView, id);
      if (receiptDone == null) {
        break missingId;
      }

      id = R.id.receiptEmailText;
      TextView receiptEmailText = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmailText == null) {
        break missingId;
      }

      id = R.id.receiptLayout1;
      LinearLayout receiptLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout1 == null) {
        break missingId;
      }

      id = R.id.receiptScrollForSummary;
      TextView receiptScrollForSummary = ViewBindings.findChildViewById(rootView, id);
      if (receiptScrollForSummary == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new CtReceiptMainBinding((LinearLayout) rootView, paymentDetailsContainer,
          receiptBookingId, receiptDetailsView, receiptDone, receiptEmailText, receiptLayout1,
          receiptScrollForSummary, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
