/*
 * Gives typed access to the views of the eco-friendly upsell banner layout. Both inflate overloads
 * end in bind, which finds seven children by id in a fixed order, takes the root as a
 * LinearLayout, and only then calls the private constructor, so a binding never exists with a
 * missing view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtVehicleMainEcoFriendlyUpsellBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ecoCarBannerMainSection;

  @NonNull
  public final ImageView imgEcoCar;

  @NonNull
  public final TextView txtEcoHeader;

  @NonNull
  public final TextView txtFuelText;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtVehicleCategory;

  @NonNull
  public final TextView txtVehicleMakeModel;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewEcoUpsellBanner;

  private CtVehicleMainEcoFriendlyUpsellBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ecoCarBannerMainSection, @NonNull ImageView imgEcoCar,
      @NonNull TextView txtEcoHeader, @NonNull TextView txtFuelText, @NonNull TextView txtPrice,
      @NonNull TextView txtVehicleCategory, @NonNull TextView txtVehicleMakeModel,
      @NonNull LinearLayout viewEcoUpsellBanner) {
    this.rootView = rootView;
    this.ecoCarBannerMainSection = ecoCarBannerMainSection;
    this.imgEcoCar = imgEcoCar;
    this.txtEcoHeader = txtEcoHeader;
    this.txtFuelText = txtFuelText;
    this.txtPrice = txtPrice;
    this.txtVehicleCategory = txtVehicleCategory;
    this.txtVehicleMakeModel = txtVehicleMakeModel;
    this.viewEcoUpsellBanner = viewEcoUpsellBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtVehicleMainEcoFriendlyUpsellBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent; the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtVehicleMainEcoFriendlyUpsellBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies the root's layout params.
    // addView then attaches it, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.ct_vehicle_main_eco_friendly_upsell_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtVehicleMainEcoFriendlyUpsellBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break names the right view. For
    // example, if txtPrice is missing, the category and make-model lookups never run.
    missingId: {
      id = R.id.ecoCarBannerMainSection;
      LinearLayout ecoCarBannerMainSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ecoCarBannerMainSection == null) {
        break missingId;
      }

      id = R.id.imgEcoCar;
      ImageView imgEcoCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEcoCar == null) {
        break missingId;
      }

      id = R.id.txtEcoHeader;
      TextView txtEcoHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEcoHeader == null) {
        break missingId;
      }

      id = R.id.txtFuelText;
      TextView txtFuelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFuelText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtVehicleCategory;
      TextView txtVehicleCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleCategory == null) {
        break missingId;
      }

      id = R.id.txtVehicleMakeModel;
      TextView txtVehicleMakeModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleMakeModel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // message.
      LinearLayout viewEcoUpsellBanner = (LinearLayout) rootView;

      return new CtVehicleMainEcoFriendlyUpsellBannerBinding((LinearLayout) rootView,
          ecoCarBannerMainSection, imgEcoCar, txtEcoHeader, txtFuelText, txtPrice,
          txtVehicleCategory, txtVehicleMakeModel, viewEcoUpsellBanner);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // whose entry part in the txtPrice case is txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
