/*
 * Binds the ct_bookings_view card layout and exposes its menu icon, supplier image and date,
 * pickup and status labels as final fields. inflate creates the card and hands it to bind, which
 * resolves each child by id in a fixed order and stops at the first one that is absent. The card
 * itself is exposed twice, through getRoot() and through the public root field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtBookingsViewBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView imgKebabMenu;

  public final ImageView imgSupplier;

  /**
   * This is the same object as rootView: it is the bound view cast to MaterialCardView, not a
   * child found by id.
   */
  public final MaterialCardView root;

  public final TextView txtDateTime;

  public final TextView txtPickUpLocation;

  public final TextView txtStatus;

  public static CtBookingsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtBookingsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // explicitly below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_bookings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private CtBookingsViewBinding(MaterialCardView rootView, ImageView imgKebabMenu,
      ImageView imgSupplier, MaterialCardView root, TextView txtDateTime,
      TextView txtPickUpLocation, TextView txtStatus) {
    this.rootView = rootView;
    this.imgKebabMenu = imgKebabMenu;
    this.imgSupplier = imgSupplier;
    this.root = root;
    this.txtDateTime = txtDateTime;
    this.txtPickUpLocation = txtPickUpLocation;
    this.txtStatus = txtStatus;
  }

  /**
   * Throws NullPointerException when a required child is missing, and ClassCastException if the
   * view itself is not a MaterialCardView.
   */
  public static CtBookingsViewBinding bind(View view) {
    int id;
    missingId: {
      // Each step stores the id before searching, so when a break leaves the block, id is the one
      // that was not found. If both txtDateTime and txtStatus are missing, the message names
      // txtDateTime because it is checked first.
      id = R.id.imgKebabMenu;
      ImageView imgKebabMenu = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgKebabMenu == null) {
        break missingId;
      }

      id = R.id.imgSupplier;
      ImageView imgSupplier = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgSupplier == null) {
        break missingId;
      }

      MaterialCardView root = (MaterialCardView) view;

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtPickUpLocation;
      TextView txtPickUpLocation = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtPickUpLocation == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new CtBookingsViewBinding((MaterialCardView) view, imgKebabMenu, imgSupplier, root,
          txtDateTime, txtPickUpLocation, txtStatus);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
