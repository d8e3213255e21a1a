package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.views.booking.CTBookingView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the booking dialog layout, which shows a
 * {@link garnofen.core.ui.views.booking.CTBookingView}.
 * */
public final class CtBookingDialogBinding implements ViewBinding {
  /**
   * The root view in this view group.
   * */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The booking summary view {@link CTBookingView} for the BookingDialog.
   * */
  @NonNull
  public final CTBookingView bookingSummaryView;

  /**
   * Binding to button view for removing a booking.
   * */
  @NonNull
  public final Button btnRemoveBooking;

  /**
   * The divider {@link View} by the remove booking button.
   * */
  @NonNull
  public final View dividerRemoveBooking;

  /**
   * The {@link com.google.android.material.card.MaterialCardView} for the information.
   * */
  @NonNull
  public final MaterialCardView infoCard;

  /**
   * The text view of the information.
   * */
  @NonNull
  public final TextView infoText;

  /**
   * The {@link Button} linking to the booking details.
   * */
  @NonNull
  public final Button linkBookingDetails;

  /**
   * The {@link Button} linking to managing the booking.
   * */
  @NonNull
  public final Button linkManageBooking;

  /**
   * A view providing a visual indicator for dragging the bottom sheet.
   * */
  @NonNull
  public final ImageView viewDragSheet;

  /**
   * Private constructor for the CTBookingDialogBinding binding class.
   * */
  private CtBookingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CTBookingView bookingSummaryView, @NonNull Button btnRemoveBooking,
      @NonNull View dividerRemoveBooking, @NonNull MaterialCardView infoCard,
      @NonNull TextView infoText, @NonNull Button linkBookingDetails,
      @NonNull Button linkManageBooking, @NonNull ImageView viewDragSheet) {
    this.rootView = rootView;
    this.bookingSummaryView = bookingSummaryView;
    this.btnRemoveBooking = btnRemoveBooking;
    this.dividerRemoveBooking = dividerRemoveBooking;
    this.infoCard = infoCard;
    this.infoText = infoText;
    this.linkBookingDetails = linkBookingDetails;
    this.linkManageBooking = linkManageBooking;
    this.viewDragSheet = viewDragSheet;
  }

  /**
   * Getter method for the root view in the CTBookingDialogBinding binding class.
   * @return {@link LinearLayout}
   * */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate method for the CtBookingDialogBinding binding class.
   * @return {@link CtBookingDialogBinding}
   * */
  @NonNull
  public static CtBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Method for setting the view for the CTBookingDialogBinding binding class.
   * @return {@link CtBookingDialogBinding}
   * */
  @NonNull
  public static CtBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is the LinearLayout
    // itself. Passing true for attachToParent requires a non-null parent.
    var root = inflater.inflate(R.layout.ct_booking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method for binding required views in the CTBookingDialogBinding binding class.
   * @return {@link CtBookingDialogBinding}
   * */
  @NonNull
  public static CtBookingDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Eight children are required and checked in this order. The first null result stops the
    // checks, so only that view's id is reported.
    missingId: {
      id = R.id.bookingSummaryView;
      // bookingSummaryView must be a CTBookingView. A different type under this id throws
      // ClassCastException rather than the missing-view error.
      CTBookingView bookingSummaryView = (CTBookingView) ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryView == null) {
        break missingId;
      }

      id = R.id.btnRemoveBooking;
      Button btnRemoveBooking = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBooking == null) {
        break missingId;
      }

      id = R.id.dividerRemoveBooking;
      // dividerRemoveBooking is bound as a plain View without a cast, so any view type with this
      // id passes.
      View dividerRemoveBooking = ViewBindings.findChildViewById(rootView, id);
      if (dividerRemoveBooking == null) {
        break missingId;
      }

      id = R.id.infoCard;
      // infoCard must be a MaterialCardView, or this cast throws.
      MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linkBookingDetails;
      Button linkBookingDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (linkBookingDetails == null) {
        break missingId;
      }

      id = R.id.linkManageBooking;
      Button linkManageBooking = (Button) ViewBindings.findChildViewById(rootView, id);
      if (linkManageBooking == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // Argument order must follow the constructor. The three Buttons share a type, so swapping
      // them compiles but binds the wrong view.
      return new CtBookingDialogBinding((LinearLayout) rootView, bookingSummaryView,
          btnRemoveBooking, dividerRemoveBooking, infoCard, infoText, linkBookingDetails,
          linkManageBooking, viewDragSheet);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
