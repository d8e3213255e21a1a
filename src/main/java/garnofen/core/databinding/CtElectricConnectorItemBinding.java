/*
 * Binds a connector row layout, R.layout.ct_electric_connector_item, whose ConstraintLayout root
 * holds an icon, four TextViews and two separator views. inflate builds the tree and passes its
 * root to bind. bind looks up seven child ids in order, then either builds the binding or throws a
 * NullPointerException naming the first absent one. The private constructor is reached only
 * through bind, so every field refers to a found view.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import androidx.annotation.Nullable;

public final class CtElectricConnectorItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chargerTypeIcon;

  public final TextView txtChargeAvailability;

  public final TextView txtChargeSpeed;

  public final TextView txtChargeSpeedLabel;

  public final TextView txtChargerName;

  /**
   * The separators are typed as plain View, so any view class with these ids passes the lookup;
   * the other fields require an ImageView or TextView.
   */
  public final View viewSeparatorOne;

  public final View viewSeparatorTwo;

  private CtElectricConnectorItemBinding(ConstraintLayout rootView,
      ImageView chargerTypeIcon, TextView txtChargeAvailability,
      TextView txtChargeSpeed, TextView txtChargeSpeedLabel,
      TextView txtChargerName, View viewSeparatorOne,
      View viewSeparatorTwo) {
    this.rootView = rootView;
    this.chargerTypeIcon = chargerTypeIcon;
    this.txtChargeAvailability = txtChargeAvailability;
    this.txtChargeSpeed = txtChargeSpeed;
    this.txtChargeSpeedLabel = txtChargeSpeedLabel;
    this.txtChargerName = txtChargerName;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CtElectricConnectorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the row root for bind; a true
   * attachToParent with a null parent throws NullPointerException at parent.addView.
   */
  public static CtElectricConnectorItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_electric_connector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to its declared type at the assignment; a view with a matching id
   * but the wrong class gives ClassCastException rather than the missing-view error.
   */
  public static CtElectricConnectorItemBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chargerTypeIcon;
      ImageView chargerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargerTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtChargeAvailability;
      TextView txtChargeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAvailability == null) {
        break missingId;
      }

      id = R.id.txtChargeSpeed;
      TextView txtChargeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeSpeed == null) {
        break missingId;
      }

      id = R.id.txtChargeSpeedLabel;
      TextView txtChargeSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeSpeedLabel == null) {
        break missingId;
      }

      id = R.id.txtChargerName;
      TextView txtChargerName = ViewBindings.findChildViewById(rootView, id);
      if (txtChargerName == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOne;
      View viewSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOne == null) {
        break missingId;
      }

      id = R.id.viewSeparatorTwo;
      View viewSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTwo == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast to ConstraintLayout then throws
      // ClassCastException if the root is some other layout.
      return new CtElectricConnectorItemBinding((ConstraintLayout) rootView, chargerTypeIcon,
          txtChargeAvailability, txtChargeSpeed, txtChargeSpeedLabel, txtChargerName,
          viewSeparatorOne, viewSeparatorTwo);
    }
    // The message uses the resource name, e.g. one ending in id/txtChargeSpeed if that lookup is
    // the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
