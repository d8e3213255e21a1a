/*
 * Binds a small filter layout whose LinearLayout root holds a single Chip. bind requires that chip
 * and throws a NullPointerException naming its id if it is absent.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import garnofen.core.R;

import com.google.android.material.chip.Chip;

import androidx.annotation.Nullable;

public final class CtLocationMapFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Chip chipLocationFilter;

  private CtLocationMapFilterBinding(LinearLayout rootView,
      Chip chipLocationFilter) {
    this.rootView = rootView;
    this.chipLocationFilter = chipLocationFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtLocationMapFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtLocationMapFilterBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachment happens only through addView below, which fails when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ct_location_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtLocationMapFilterBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the missing child view.
    missingId: {
      id = R.id.chipLocationFilter;
      // The cast throws ClassCastException if the view with this id is not a Chip.
      Chip chipLocationFilter = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipLocationFilter == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new CtLocationMapFilterBinding((LinearLayout) rootView, chipLocationFilter);
    }
    // id can only be R.id.chipLocationFilter here, so the message always ends in
    // id/chipLocationFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
