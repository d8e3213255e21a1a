/*
 * Wraps the ct_scratch_constraint layout, a ConstraintLayout holding an age input field, a title,
 * three chips and a barrier, in typed fields. Both inflate overloads end in bind, which looks up
 * all seven children in a fixed order and builds the binding only when every one exists. The first
 * absent child stops the search and is reported by its id name in a NullPointerException.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CtScratchConstraintBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The edit text and searchDriverAgeField, a TextInputLayout, are found by separate ids, and bind
   * requires both.
   */
  public final TextInputEditText ageInputText;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind treats it as required like the visible
   * children.
   */
  public final Barrier barrier;

  public final TextView driverAgeTitle;

  public final Chip middleAgeChip;

  public final TextInputLayout searchDriverAgeField;

  public final Chip seniorAgeChip;

  public final Chip youthChip;

  private CtScratchConstraintBinding(ConstraintLayout rootView,
      TextInputEditText ageInputText, Barrier barrier, TextView driverAgeTitle, Chip middleAgeChip,
      TextInputLayout searchDriverAgeField, Chip seniorAgeChip, Chip youthChip) {
    this.rootView = rootView;
    this.ageInputText = ageInputText;
    this.barrier = barrier;
    this.driverAgeTitle = driverAgeTitle;
    this.middleAgeChip = middleAgeChip;
    this.searchDriverAgeField = searchDriverAgeField;
    this.seniorAgeChip = seniorAgeChip;
    this.youthChip = youthChip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CtScratchConstraintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtScratchConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the view is added to parent afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.ct_scratch_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtScratchConstraintBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both ageInputText and youthChip are absent,
      // only R.id.ageInputText is named, because the break happens at the first null.
      id = R.id.ageInputText;
      TextInputEditText ageInputText = ViewBindings.findChildViewById(rootView, id);
      if (ageInputText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.driverAgeTitle;
      TextView driverAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverAgeTitle == null) {
        break missingId;
      }

      id = R.id.middleAgeChip;
      Chip middleAgeChip = ViewBindings.findChildViewById(rootView, id);
      if (middleAgeChip == null) {
        break missingId;
      }

      // The layout id is search_driver_age_field, and the field keeps the camel-case form
      // searchDriverAgeField.
      id = R.id.search_driver_age_field;
      TextInputLayout searchDriverAgeField = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverAgeField == null) {
        break missingId;
      }

      id = R.id.seniorAgeChip;
      Chip seniorAgeChip = ViewBindings.findChildViewById(rootView, id);
      if (seniorAgeChip == null) {
        break missingId;
      }

      id = R.id.youthChip;
      Chip youthChip = ViewBindings.findChildViewById(rootView, id);
      if (youthChip == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails this cast with ClassCastException after all
      // seven lookups succeed.
      return new CtScratchConstraintBinding((ConstraintLayout) rootView, ageInputText, barrier,
          driverAgeTitle, middleAgeChip, searchDriverAgeField, seniorAgeChip, youthChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
