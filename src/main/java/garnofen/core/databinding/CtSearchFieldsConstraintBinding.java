/*
 * Wraps the view tree of the ct_search_fields_constraint layout, whose root is a ConstraintLayout,
 * in final fields typed to each child. Both inflate overloads build that tree and pass its root to
 * bind, which looks up the twelve children by resource id in a fixed order. The first lookup that
 * returns null ends the search, and bind throws a NullPointerException carrying that id's resource
 * name, so no instance with a missing view is ever made. The constructor is private, so inflate
 * and bind are the only ways to get an instance.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSearchFieldsConstraintBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and handed out only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrier3;

  public final TextView locationSwitchText;

  public final SwitchMaterial pickupLocationSwitch;

  public final TextInputLayout searchDropOffLocation;

  public final TextInputEditText searchDropOffLocationEditText;

  public final TextInputLayout searchModulePickupTime;

  public final TextInputEditText searchModulePickupTimeEditText;

  public final TextInputLayout searchPickupLocation;

  public final TextInputLayout searchViewDates;

  public final TextInputEditText searchViewDatesEditText;

  public final TextInputLayout searchViewDropoffTime;

  public final ConstraintLayout switchContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private CtSearchFieldsConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull TextView locationSwitchText,
      @NonNull SwitchMaterial pickupLocationSwitch, @NonNull TextInputLayout searchDropOffLocation,
      @NonNull TextInputEditText searchDropOffLocationEditText,
      @NonNull TextInputLayout searchModulePickupTime,
      @NonNull TextInputEditText searchModulePickupTimeEditText,
      @NonNull TextInputLayout searchPickupLocation, @NonNull TextInputLayout searchViewDates,
      @NonNull TextInputEditText searchViewDatesEditText,
      @NonNull TextInputLayout searchViewDropoffTime, @NonNull ConstraintLayout switchContainer) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.locationSwitchText = locationSwitchText;
    this.pickupLocationSwitch = pickupLocationSwitch;
    this.searchDropOffLocation = searchDropOffLocation;
    this.searchDropOffLocationEditText = searchDropOffLocationEditText;
    this.searchModulePickupTime = searchModulePickupTime;
    this.searchModulePickupTimeEditText = searchModulePickupTimeEditText;
    this.searchPickupLocation = searchPickupLocation;
    this.searchViewDates = searchViewDates;
    this.searchViewDatesEditText = searchViewDatesEditText;
    this.searchViewDropoffTime = searchViewDropoffTime;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; with a null parent the inflater
   * has no container to create layout params from, so the root's own layout_ attributes are not
   * turned into params.
   */
  @NonNull
  public static CtSearchFieldsConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's root
    // rather than the parent. The parent, if any, only supplies layout params, and the explicit
    // addView does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_search_fields_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchFieldsConstraintBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each null check breaks out of this labeled block; the only way to leave it normally is the
    // return at its end.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. The cast assumes the
      // layout declares this type, and a mismatch throws ClassCastException instead of reaching
      // the missing-id path.
      id = R.id.barrier3;
      Barrier barrier3 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.locationSwitchText;
      TextView locationSwitchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationSwitchText == null) {
        break missingId;
      }

      id = R.id.pickupLocationSwitch;
      SwitchMaterial pickupLocationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationSwitch == null) {
        break missingId;
      }

      id = R.id.searchDropOffLocation;
      TextInputLayout searchDropOffLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchDropOffLocation == null) {
        break missingId;
      }

      id = R.id.searchDropOffLocationEditText;
      TextInputEditText searchDropOffLocationEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchDropOffLocationEditText == null) {
        break missingId;
      }

      id = R.id.searchModulePickupTime;
      TextInputLayout searchModulePickupTime = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchModulePickupTime == null) {
        break missingId;
      }

      id = R.id.searchModulePickupTimeEditText;
      TextInputEditText searchModulePickupTimeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchModulePickupTimeEditText == null) {
        break missingId;
      }

      id = R.id.searchPickupLocation;
      TextInputLayout searchPickupLocation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchPickupLocation == null) {
        break missingId;
      }

      id = R.id.search_view_dates;
      TextInputLayout searchViewDates = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchViewDates == null) {
        break missingId;
      }

      id = R.id.search_view_dates_edit_text;
      TextInputEditText searchViewDatesEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchViewDatesEditText == null) {
        break missingId;
      }

      id = R.id.search_view_dropoff_time;
      TextInputLayout searchViewDropoffTime = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchViewDropoffTime == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      ConstraintLayout switchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException here, after all lookups have passed.
      return new CtSearchFieldsConstraintBinding((ConstraintLayout) rootView, barrier3,
          locationSwitchText, pickupLocationSwitch, searchDropOffLocation,
          searchDropOffLocationEditText, searchModulePickupTime, searchModulePickupTimeEditText,
          searchPickupLocation, searchViewDates, searchViewDatesEditText, searchViewDropoffTime,
          switchContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // locationSwitchText is absent, id still holds R.id.locationSwitchText when the break runs,
    // and the message ends with id/locationSwitchText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
