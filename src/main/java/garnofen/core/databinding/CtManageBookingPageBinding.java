/*
 * Binds the ct_manage_booking_page layout: a LinearLayout root with a MaterialToolbar, a
 * FrameLayout for payment details, a BookingDetailsView and a MaterialButton. The inflate
 * overloads load the layout and call bind, which finds the four views in a fixed order. A binding
 * is returned only when all four are present; otherwise bind throws naming the first absent ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.manageBooking.BookingDetailsView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtManageBookingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar bookingPageToolbar;

  @NonNull
  public final FrameLayout bookingPaymentDetailsContainer;

  /**
   * A custom view class. The view with ID bookingReceipt must be a BookingDetailsView or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final BookingDetailsView bookingReceipt;

  @NonNull
  public final MaterialButton manageBooking;

  private CtManageBookingPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar bookingPageToolbar,
      @NonNull FrameLayout bookingPaymentDetailsContainer,
      @NonNull BookingDetailsView bookingReceipt, @NonNull MaterialButton manageBooking) {
    this.rootView = rootView;
    this.bookingPageToolbar = bookingPageToolbar;
    this.bookingPaymentDetailsContainer = bookingPaymentDetailsContainer;
    this.bookingReceipt = bookingReceipt;
    this.manageBooking = manageBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtManageBookingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtManageBookingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only builds the root's layout params. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_manage_booking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtManageBookingPageBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break. If the toolbar is found but
    // booking_payment_details_container is not, id holds R.id.booking_payment_details_container
    // when the block exits.
    int id;
    missingId: {
      id = R.id.booking_page_toolbar;
      MaterialToolbar bookingPageToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (bookingPageToolbar == null) {
        break missingId;
      }

      id = R.id.booking_payment_details_container;
      FrameLayout bookingPaymentDetailsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingPaymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bookingReceipt;
      BookingDetailsView bookingReceipt = (BookingDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (bookingReceipt == null) {
        break missingId;
      }

      id = R.id.manageBooking;
      MaterialButton manageBooking = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (manageBooking == null) {
        break missingId;
      }

      return new CtManageBookingPageBinding((LinearLayout) rootView, bookingPageToolbar,
          bookingPaymentDetailsContainer, bookingReceipt, manageBooking);
    }
    // The resource name, rather than the numeric ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
