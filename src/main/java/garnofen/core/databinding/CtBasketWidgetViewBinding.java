/*
 * Binds the basket widget layout: a ConstraintLayout root plus fifteen required children, from
 * dividers and a RecyclerView to a LoyaltyBasketView and the pay now, pay later, pickup and total
 * text views. Both inflate overloads create the view tree and finish in bind. bind fetches each
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. Callers then read the public final fields, which stay fixed for the binding's
 * life.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyBasketView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the basket widget view layout.
 * */
public final class CtBasketWidgetViewBinding implements ViewBinding {
  /**
   * The root view in this binding class.
   * */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link ConstraintLayout} containing the basket; this is the root view itself.
   * */
  @NonNull
  public final ConstraintLayout basketContainer;

  /**
   * The basket divider {@link View}.
   * */
  @NonNull
  public final View basketDivider;

  /**
   * The RecyclerView to show list of basket summaries.
   * */
  @NonNull
  public final RecyclerView basketRecyclerView;

  /**
   * Binding to a component that allows you to attach a Loyalty View.
   * */
  @NonNull
  public final LoyaltyBasketView loyaltyView;

  /**
   * pay at desk warning.
   * */
  @NonNull
  public final TextView payAtDeskWarning;

  /**
   * pay later label.
   * */
  @NonNull
  public final TextView payLaterLabel;

  /**
   * pay later text.
   * */
  @NonNull
  public final TextView payLaterText;

  /**
   * pay later warning.
   * */
  @NonNull
  public final TextView payLaterWarning;

  /**
   * pay now label.
   * */
  @NonNull
  public final TextView payNowLabel;

  /**
   * pay now price text.
   * */
  @NonNull
  public final TextView payNowPriceText;

  /**
   * pay pickup label.
   * */
  @NonNull
  public final TextView payPickupLabel;

  /**
   * pay pickup text.
   * */
  @NonNull
  public final TextView payPickupText;

  /**
   * payment summary title.
   * */
  @NonNull
  public final TextView paymentSummaryTitle;

  /**
   * total divider.
   * */
  @NonNull
  public final View totalDivider;

  /**
   * total price.
   * */
  @NonNull
  public final TextView totalPrice;

  /**
   * total price value.
   * */
  @NonNull
  public final TextView totalPriceText;

  /**
   * Constructor for CtBasketWidgetViewBinding().
   * */
  private CtBasketWidgetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketContainer, @NonNull View basketDivider,
      @NonNull RecyclerView basketRecyclerView, @NonNull LoyaltyBasketView loyaltyView,
      @NonNull TextView payAtDeskWarning, @NonNull TextView payLaterLabel,
      @NonNull TextView payLaterText, @NonNull TextView payLaterWarning,
      @NonNull TextView payNowLabel, @NonNull TextView payNowPriceText,
      @NonNull TextView payPickupLabel, @NonNull TextView payPickupText,
      @NonNull TextView paymentSummaryTitle, @NonNull View totalDivider,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceText) {
    // rootView and basketContainer receive the same ConstraintLayout from bind, so both fields
    // name one view.
    this.rootView = rootView;
    this.basketContainer = basketContainer;
    this.basketDivider = basketDivider;
    this.basketRecyclerView = basketRecyclerView;
    this.loyaltyView = loyaltyView;
    this.payAtDeskWarning = payAtDeskWarning;
    this.payLaterLabel = payLaterLabel;
    this.payLaterText = payLaterText;
    this.payLaterWarning = payLaterWarning;
    this.payNowLabel = payNowLabel;
    this.payNowPriceText = payNowPriceText;
    this.payPickupLabel = payPickupLabel;
    this.payPickupText = payPickupText;
    this.paymentSummaryTitle = paymentSummaryTitle;
    // Both dividers are stored as plain View, since bind looks them up without a cast.
    this.totalDivider = totalDivider;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Returning the root view of CtBasketWidgetViewBinding.
   * @return {@link ConstraintLayout}
   * */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // This is the same object that basketContainer holds.
    return rootView;
  }

  /**
   * Inflating CtBasketWidgetViewBinding from layout XML.
   * */
  @NonNull
  public static CtBasketWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached, and LayoutInflater then has no parent
    // from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating the binding using the parent.
   * */
  @NonNull
  public static CtBasketWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent. The parent
    // only supplies layout params, and attaching happens below.
    var root = inflater.inflate(R.layout.ct_basket_widget_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding views to properties.
   * @return CtBasketWidgetViewBinding
   * */
  @NonNull
  public static CtBasketWidgetViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Each break leaves this block early and jumps to the throw after it; only the return at its
    // end exits normally.
    missingId: {
      // The container is the root itself, taken by cast rather than by lookup, so it never
      // triggers the missing-id path. A root of another type throws ClassCastException before any
      // lookup runs.
      ConstraintLayout basketContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was
      // absent.
      id = R.id.basketDivider;
      // findChildViewById searches the root's children, not the root, and returns null when no
      // view has this id.
      View basketDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider == null) {
        break missingId;
      }

      id = R.id.basketRecyclerView;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view message.
      RecyclerView basketRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      id = R.id.loyaltyView;
      LoyaltyBasketView loyaltyView = (LoyaltyBasketView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.payAtDeskWarning;
      TextView payAtDeskWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAtDeskWarning == null) {
        break missingId;
      }

      id = R.id.payLaterLabel;
      TextView payLaterLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payLaterLabel == null) {
        break missingId;
      }

      id = R.id.payLaterText;
      TextView payLaterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payLaterText == null) {
        break missingId;
      }

      // Lookups stop at the first null. If payLaterWarning and totalPrice were both absent, only
      // payLaterWarning would be reported.
      id = R.id.payLaterWarning;
      TextView payLaterWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payLaterWarning == null) {
        break missingId;
      }

      id = R.id.payNowLabel;
      TextView payNowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payNowLabel == null) {
        break missingId;
      }

      id = R.id.payNowPriceText;
      TextView payNowPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payNowPriceText == null) {
        break missingId;
      }

      id = R.id.payPickupLabel;
      TextView payPickupLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPickupLabel == null) {
        break missingId;
      }

      id = R.id.payPickupText;
      TextView payPickupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payPickupText == null) {
        break missingId;
      }

      id = R.id.paymentSummaryTitle;
      TextView paymentSummaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitle == null) {
        break missingId;
      }

      // Like basketDivider, this view is stored uncast, so any view type with this id is accepted.
      id = R.id.totalDivider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and again through basketContainer, so both refer
      // to the same object.
      return new CtBasketWidgetViewBinding((ConstraintLayout) rootView, basketContainer,
          basketDivider, basketRecyclerView, loyaltyView, payAtDeskWarning, payLaterLabel,
          payLaterText, payLaterWarning, payNowLabel, payNowPriceText, payPickupLabel,
          payPickupText, paymentSummaryTitle, totalDivider, totalPrice, totalPriceText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, such as one ending in
    // id/totalPrice; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
