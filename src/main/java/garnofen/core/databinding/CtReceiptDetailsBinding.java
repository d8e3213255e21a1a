/*
 * Wraps the ct_receipt_details layout, a LinearLayout root with sixteen required children: twelve
 * TextViews, a FragmentContainerView, a LinearLayout, a FrameLayout and a CarBlockReceiptView.
 * Callers either use inflate, which passes the inflated root to bind, or call bind directly on a
 * root they already have. bind checks the sixteen ids in field order and throws on the first
 * absent one, so a binding exists only when every one of them resolved.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockReceiptView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CtReceiptDetailsBinding: Binding class for the "ct_receipt_details" layout. Holds the view
 * references for the receipt details layout.
 */
public final class CtReceiptDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the payment page layouts, no other field names it, so it is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FragmentContainerView bound by id; this class only holds the reference and does not place a
   * fragment in it.
   */
  @NonNull
  public final FragmentContainerView CtCashBannerContainer;

  @NonNull
  public final TextView bookingIdField;

  @NonNull
  public final TextView bookingIdFieldTitle;

  @NonNull
  public final TextView receiptDropoffDateTime;

  @NonNull
  public final TextView receiptDropoffLocation;

  /**
   * Bound as a LinearLayout, so the view with id receiptInsurance must be one, or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayout receiptInsurance;

  @NonNull
  public final TextView receiptInsuranceIncluded;

  @NonNull
  public final TextView receiptPickupDateTime;

  /**
   * The field keeps the lower-case l of its id, receiptPickuplocation, unlike
   * receiptDropoffLocation; code that refers to it must use that spelling.
   */
  @NonNull
  public final TextView receiptPickuplocation;

  @NonNull
  public final TextView receiptUserEmail;

  @NonNull
  public final TextView receiptUserName;

  @NonNull
  public final TextView receiptUserPhone;

  @NonNull
  public final TextView txtBookingStatus;

  @NonNull
  public final TextView txtBookingStatusHeader;

  /**
   * Uses the same id name, user_basket_view, as the payment page fields layout but is bound here
   * as a FrameLayout, so each binding casts that id to its own type.
   */
  @NonNull
  public final FrameLayout userBasketView;

  /**
   * Custom view type. The cast in bind requires the inflated view with this id to be a
   * CarBlockReceiptView or a subclass.
   */
  @NonNull
  public final CarBlockReceiptView viewCarBlockReceipt;

  /**
   * Private; instances come only from bind, after all sixteen lookups have passed.
   */
  private CtReceiptDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView CtCashBannerContainer, @NonNull TextView bookingIdField,
      @NonNull TextView bookingIdFieldTitle, @NonNull TextView receiptDropoffDateTime,
      @NonNull TextView receiptDropoffLocation, @NonNull LinearLayout receiptInsurance,
      @NonNull TextView receiptInsuranceIncluded, @NonNull TextView receiptPickupDateTime,
      @NonNull TextView receiptPickuplocation, @NonNull TextView receiptUserEmail,
      @NonNull TextView receiptUserName, @NonNull TextView receiptUserPhone,
      @NonNull TextView txtBookingStatus, @NonNull TextView txtBookingStatusHeader,
      @NonNull FrameLayout userBasketView, @NonNull CarBlockReceiptView viewCarBlockReceipt) {
    this.rootView = rootView;
    this.CtCashBannerContainer = CtCashBannerContainer;
    this.bookingIdField = bookingIdField;
    this.bookingIdFieldTitle = bookingIdFieldTitle;
    this.receiptDropoffDateTime = receiptDropoffDateTime;
    this.receiptDropoffLocation = receiptDropoffLocation;
    this.receiptInsurance = receiptInsurance;
    this.receiptInsuranceIncluded = receiptInsuranceIncluded;
    this.receiptPickupDateTime = receiptPickupDateTime;
    this.receiptPickuplocation = receiptPickuplocation;
    this.receiptUserEmail = receiptUserEmail;
    this.receiptUserName = receiptUserName;
    this.receiptUserPhone = receiptUserPhone;
    this.txtBookingStatus = txtBookingStatus;
    this.txtBookingStatusHeader = txtBookingStatusHeader;
    this.userBasketView = userBasketView;
    this.viewCarBlockReceipt = viewCarBlockReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it
   * after inflation.
   */
  @NonNull
  public static CtReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets layout parameters from it. Attaching
    // stays false here and is done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.ct_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtReceiptDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null the break carries that
    // id out of the block.
    missingId: {
      // Example: if CtCashBannerContainer is present but bookingIdField is absent, id holds
      // R.id.bookingIdField when the break runs, and the message ends with id/bookingIdField.
      id = R.id.CtCashBannerContainer;
      FragmentContainerView CtCashBannerContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (CtCashBannerContainer == null) {
        break missingId;
      }

      id = R.id.bookingIdField;
      TextView bookingIdField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingIdField == null) {
        break missingId;
      }

      id = R.id.bookingIdFieldTitle;
      TextView bookingIdFieldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingIdFieldTitle == null) {
        break missingId;
      }

      id = R.id.receiptDropoffDateTime;
      TextView receiptDropoffDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptDropoffDateTime == null) {
        break missingId;
      }

      id = R.id.receiptDropoffLocation;
      TextView receiptDropoffLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptDropoffLocation == null) {
        break missingId;
      }

      id = R.id.receiptInsurance;
      LinearLayout receiptInsurance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptInsurance == null) {
        break missingId;
      }

      id = R.id.receiptInsuranceIncluded;
      TextView receiptInsuranceIncluded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptInsuranceIncluded == null) {
        break missingId;
      }

      id = R.id.receiptPickupDateTime;
      TextView receiptPickupDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptPickupDateTime == null) {
        break missingId;
      }

      id = R.id.receiptPickuplocation;
      TextView receiptPickuplocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptPickuplocation == null) {
        break missingId;
      }

      id = R.id.receiptUserEmail;
      TextView receiptUserEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptUserEmail == null) {
        break missingId;
      }

      id = R.id.receiptUserName;
      TextView receiptUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptUserName == null) {
        break missingId;
      }

      id = R.id.receiptUserPhone;
      TextView receiptUserPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptUserPhone == null) {
        break missingId;
      }

      id = R.id.txtBookingStatus;
      TextView txtBookingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = R.id.txtBookingStatusHeader;
      TextView txtBookingStatusHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatusHeader == null) {
        break missingId;
      }

      // Checked after txtBookingStatusHeader and before viewCarBlockReceipt, so when several views
      // are missing, the one reported is the earliest in this order.
      id = R.id.user_basket_view;
      FrameLayout userBasketView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userBasketView == null) {
        break missingId;
      }

      id = R.id.viewCarBlockReceipt;
      CarBlockReceiptView viewCarBlockReceipt = (CarBlockReceiptView) ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlockReceipt == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed, so a missing-id error is
      // raised before a wrong root type.
      return new CtReceiptDetailsBinding((LinearLayout) rootView, CtCashBannerContainer, bookingIdField,
          bookingIdFieldTitle, receiptDropoffDateTime, receiptDropoffLocation, receiptInsurance,
          receiptInsuranceIncluded, receiptPickupDateTime, receiptPickuplocation, receiptUserEmail,
          receiptUserName, receiptUserPhone, txtBookingStatus, txtBookingStatusHeader, userBasketView,
          viewCarBlockReceipt);
    }
    // Resolves the id to its full resource name, package:id/entry, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
