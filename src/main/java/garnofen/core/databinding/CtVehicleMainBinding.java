/*
 * Binds the ct_vehicle_main layout, a CoordinatorLayout root holding a toolbar, a fragment
 * container, a call-to-action view and an included content section. bind finds each part by id,
 * and binds the included section through CtVehicleMainContentBinding.bind, which in turn binds the
 * car block, so one call checks the whole nested tree. The first missing id at any level ends
 * binding with an exception naming that id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtVehicleMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; the included content root is reached through
   * mainContentVehicle.getRoot().
   */
  @NonNull
  public final CtVehicleMainContentBinding mainContentVehicle;

  @NonNull
  public final FragmentContainerView vehicleBasketView;

  @NonNull
  public final CTCtaView vehicleCTA;

  @NonNull
  public final MaterialToolbar vehicleDetailsToolbar;

  /**
   * Same CoordinatorLayout as rootView, because the root carries this id.
   */
  @NonNull
  public final CoordinatorLayout vehicleView;

  private CtVehicleMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CtVehicleMainContentBinding mainContentVehicle,
      @NonNull FragmentContainerView vehicleBasketView, @NonNull CTCtaView vehicleCTA,
      @NonNull MaterialToolbar vehicleDetailsToolbar, @NonNull CoordinatorLayout vehicleView) {
    this.rootView = rootView;
    this.mainContentVehicle = mainContentVehicle;
    this.vehicleBasketView = vehicleBasketView;
    this.vehicleCTA = vehicleCTA;
    this.vehicleDetailsToolbar = vehicleDetailsToolbar;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the CoordinatorLayout root; with a parent, its type
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.ct_vehicle_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mainContentVehicle;
      View mainContentVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainContentVehicle == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing view inside the included content throws from
      // there with the inner id, before vehicle_basket_view and the later ids here are checked.
      CtVehicleMainContentBinding binding_mainContentVehicle = CtVehicleMainContentBinding.bind(mainContentVehicle);

      id = R.id.vehicle_basket_view;
      FragmentContainerView vehicleBasketView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBasketView == null) {
        break missingId;
      }

      id = R.id.vehicleCTA;
      CTCtaView vehicleCTA = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCTA == null) {
        break missingId;
      }

      id = R.id.vehicleDetailsToolbar;
      MaterialToolbar vehicleDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsToolbar == null) {
        break missingId;
      }

      // Taken by cast because the id is on the root, which the child lookup does not search.
      CoordinatorLayout vehicleView = (CoordinatorLayout) rootView;

      return new CtVehicleMainBinding((CoordinatorLayout) rootView, binding_mainContentVehicle,
          vehicleBasketView, vehicleCTA, vehicleDetailsToolbar, vehicleView);
    }
    // id names the first unresolved id at this level; failures inside the included content are
    // thrown by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
