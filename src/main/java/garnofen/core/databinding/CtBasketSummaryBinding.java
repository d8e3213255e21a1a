package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.views.basket.BasketWidgetView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class to the basket summary layout.
 * */
public final class CtBasketSummaryBinding implements ViewBinding {
  /**
   * The root view in this binding class.
   * */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link LinearLayout} used as the background overlay.
   * */
  @NonNull
  public final LinearLayout backgroundOverlay;

  /**
   * The {@link LinearLayout} containing the basket; this is the root view itself.
   * */
  @NonNull
  public final LinearLayout basketContainer;

  /**
   * The {@link BasketWidgetView} of the summary.
   * */
  @NonNull
  public final BasketWidgetView basketWidget;

  /**
   * The {@link TextView} with the summary on the toolbar.
   * */
  @NonNull
  public final TextView detailsToolbarSummary;

  /**
   * The {@link ImageView} of the vehicle summary switch.
   * */
  @NonNull
  public final ImageView vehicleSummarySwitch;

  /**
   * The {@link LinearLayout} that contains the toolbar for the vehicle summary.
   * */
  @NonNull
  public final LinearLayout vehicleSummaryToolbarContainer;

  /**
   * Constructor for CtBasketSummaryBinding.
   * */
  private CtBasketSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundOverlay, @NonNull LinearLayout basketContainer,
      @NonNull BasketWidgetView basketWidget, @NonNull TextView detailsToolbarSummary,
      @NonNull ImageView vehicleSummarySwitch,
      @NonNull LinearLayout vehicleSummaryToolbarContainer) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.basketContainer = basketContainer;
    this.basketWidget = basketWidget;
    this.detailsToolbarSummary = detailsToolbarSummary;
    this.vehicleSummarySwitch = vehicleSummarySwitch;
    this.vehicleSummaryToolbarContainer = vehicleSummaryToolbarContainer;
  }

  /**
   * Returning the root view for CtBasketSummaryBinding.
   * @return {@link LinearLayout}
   * */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating CtBasketSummaryBinding from layout XML.
   * */
  @NonNull
  public static CtBasketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and is added to the parent only when asked, so bind
   * always gets the inflated root. Passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static CtBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    var root = inflater.inflate(R.layout.ct_basket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the children views to class properties.
   * */
  @NonNull
  public static CtBasketSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. Its id is left in id for
    // the message.
    missingId: {
      id = R.id.background_overlay;
      // background_overlay must be a LinearLayout. A view of another type under this id throws
      // ClassCastException rather than reporting a missing view.
      LinearLayout backgroundOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.basketWidget;
      // basketWidget must be a BasketWidgetView, or the cast fails before the null check.
      BasketWidgetView basketWidget = (BasketWidgetView) ViewBindings.findChildViewById(rootView, id);
      if (basketWidget == null) {
        break missingId;
      }

      id = R.id.details_toolbar_summary;
      TextView detailsToolbarSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbarSummary == null) {
        break missingId;
      }

      id = R.id.vehicleSummarySwitch;
      ImageView vehicleSummarySwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSummarySwitch == null) {
        break missingId;
      }

      id = R.id.vehicleSummaryToolbarContainer;
      LinearLayout vehicleSummaryToolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSummaryToolbarContainer == null) {
        break missingId;
      }

      // The root view is passed twice, as rootView and as basketContainer, so the container needs
      // no separate lookup. Both casts require a LinearLayout root.
      return new CtBasketSummaryBinding((LinearLayout) rootView, backgroundOverlay,
          (LinearLayout) rootView, basketWidget, detailsToolbarSummary, vehicleSummarySwitch,
          vehicleSummaryToolbarContainer);
    }
    // Only the first absent id appears in the message. Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
