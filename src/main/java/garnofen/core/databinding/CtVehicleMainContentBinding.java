/*
 * Binds the ct_vehicle_main_content layout, a NestedScrollView root holding a car block, a
 * features list, tabs, detail, supplier and extras views, priority messaging and an eco upsell
 * banner. Two regions are includes with their own bindings: carBlockContent through
 * CtVehicleCarBlockBinding.bind and viewEcoUpsellBanner through
 * CtVehicleMainEcoFriendlyUpsellBannerBinding.bind. bind walks the ids in a fixed order, binds
 * each include as soon as its view is found, and throws naming the first id it cannot resolve. It
 * is used on its own through inflate or bind, and as the mainContentVehicle part of
 * CtVehicleMainBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleDetailsView;
import garnofen.core.ui.modules.vehicle.detail.view.VehicleSupplierRatingsView;

import com.google.android.material.tabs.TabLayout;

public final class CtVehicleMainContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding; the car block's views are reached through its fields, such as
   * carBlockContent.priceTitle.
   */
  @NonNull
  public final CtVehicleCarBlockBinding carBlockContent;

  @NonNull
  public final RecyclerView carFeaturesRecyclerView;

  @NonNull
  public final TextView importantInfoTv;

  @NonNull
  public final LinearLayout lnlPriorityMessaging;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View moreDetailsDivider;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final TextView txtPriorityMessaging;

  /**
   * Same NestedScrollView as rootView, because the root carries this id.
   */
  @NonNull
  public final NestedScrollView vehicleContent;

  @NonNull
  public final TabLayout vehicleDetailsTabsLayout;

  @NonNull
  public final VehicleDetailsView vehicleDetailsView;

  @NonNull
  public final FrameLayout vehicleExtrasView;

  @NonNull
  public final VehicleSupplierRatingsView vehicleSupplierView;

  @NonNull
  public final View viewDividerEco;

  /**
   * A nested binding built from the view with id viewEcoUpsellBanner; its own views are reached
   * through this object.
   */
  @NonNull
  public final CtVehicleMainEcoFriendlyUpsellBannerBinding viewEcoUpsellBanner;

  @NonNull
  public final View viewPriorityMessagingSeparator;

  private CtVehicleMainContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CtVehicleCarBlockBinding carBlockContent,
      @NonNull RecyclerView carFeaturesRecyclerView, @NonNull TextView importantInfoTv,
      @NonNull LinearLayout lnlPriorityMessaging, @NonNull View moreDetailsDivider,
      @NonNull TextView moreDetailsTv, @NonNull TextView txtPriorityMessaging,
      @NonNull NestedScrollView vehicleContent, @NonNull TabLayout vehicleDetailsTabsLayout,
      @NonNull VehicleDetailsView vehicleDetailsView, @NonNull FrameLayout vehicleExtrasView,
      @NonNull VehicleSupplierRatingsView vehicleSupplierView, @NonNull View viewDividerEco,
      @NonNull CtVehicleMainEcoFriendlyUpsellBannerBinding viewEcoUpsellBanner,
      @NonNull View viewPriorityMessagingSeparator) {
    this.rootView = rootView;
    this.carBlockContent = carBlockContent;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.importantInfoTv = importantInfoTv;
    this.lnlPriorityMessaging = lnlPriorityMessaging;
    this.moreDetailsDivider = moreDetailsDivider;
    this.moreDetailsTv = moreDetailsTv;
    this.txtPriorityMessaging = txtPriorityMessaging;
    this.vehicleContent = vehicleContent;
    this.vehicleDetailsTabsLayout = vehicleDetailsTabsLayout;
    this.vehicleDetailsView = vehicleDetailsView;
    this.vehicleExtrasView = vehicleExtrasView;
    this.vehicleSupplierView = vehicleSupplierView;
    this.viewDividerEco = viewDividerEco;
    this.viewEcoUpsellBanner = viewEcoUpsellBanner;
    this.viewPriorityMessagingSeparator = viewPriorityMessagingSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the NestedScrollView root; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.ct_vehicle_main_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow declaration order, with the two includes bound in place, so changing the
    // order changes which id an error reports when several are missing.
    missingId: {
      id = R.id.carBlockContent;
      View carBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (carBlockContent == null) {
        break missingId;
      }
      // Bound first and immediately, so the included view must contain all 16 ids
      // CtVehicleCarBlockBinding.bind looks up and must be a ConstraintLayout. For example, if
      // cashOfferChip is missing, the exception comes from that bind and names cashOfferChip
      // rather than carBlockContent, and none of the later ids here are checked.
      CtVehicleCarBlockBinding binding_carBlockContent = CtVehicleCarBlockBinding.bind(carBlockContent);

      id = R.id.carFeaturesRecyclerView;
      RecyclerView carFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.importantInfoTv;
      TextView importantInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (importantInfoTv == null) {
        break missingId;
      }

      id = R.id.lnlPriorityMessaging;
      LinearLayout lnlPriorityMessaging = ViewBindings.findChildViewById(rootView, id);
      if (lnlPriorityMessaging == null) {
        break missingId;
      }

      id = R.id.moreDetailsDivider;
      View moreDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsDivider == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.txtPriorityMessaging;
      TextView txtPriorityMessaging = ViewBindings.findChildViewById(rootView, id);
      if (txtPriorityMessaging == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because the id is on the root, which findChildViewById
      // does not search.
      NestedScrollView vehicleContent = (NestedScrollView) rootView;

      id = R.id.vehicleDetailsTabsLayout;
      TabLayout vehicleDetailsTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsTabsLayout == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsView;
      VehicleDetailsView vehicleDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsView == null) {
        break missingId;
      }

      id = R.id.vehicle_extras_view;
      FrameLayout vehicleExtrasView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleExtrasView == null) {
        break missingId;
      }

      id = R.id.vehicleSupplierView;
      VehicleSupplierRatingsView vehicleSupplierView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSupplierView == null) {
        break missingId;
      }

      id = R.id.viewDividerEco;
      View viewDividerEco = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerEco == null) {
        break missingId;
      }

      id = R.id.viewEcoUpsellBanner;
      View viewEcoUpsellBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewEcoUpsellBanner == null) {
        break missingId;
      }
      // Binding the banner here means a failure inside it throws with the banner's inner id,
      // before viewPriorityMessagingSeparator is checked.
      CtVehicleMainEcoFriendlyUpsellBannerBinding binding_viewEcoUpsellBanner = CtVehicleMainEcoFriendlyUpsellBannerBinding.bind(viewEcoUpsellBanner);

      id = R.id.viewPriorityMessagingSeparator;
      View viewPriorityMessagingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPriorityMessagingSeparator == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as vehicleContent.
      return new CtVehicleMainContentBinding((NestedScrollView) rootView, binding_carBlockContent,
          carFeaturesRecyclerView, importantInfoTv, lnlPriorityMessaging, moreDetailsDivider,
          moreDetailsTv, txtPriorityMessaging, vehicleContent, vehicleDetailsTabsLayout,
          vehicleDetailsView, vehicleExtrasView, vehicleSupplierView, viewDividerEco,
          binding_viewEcoUpsellBanner, viewPriorityMessagingSeparator);
    }
    // Reached only through a break at this level, so id names one of this layout's own ids; errors
    // from the two nested binds have already been thrown by them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
