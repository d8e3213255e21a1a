/*
 * Gives typed access to the ct_extras_list_item layout, a ConstraintLayout with heading, subhead,
 * description and free-counter text views plus an ExtrasIncrementDecrementView. inflate builds the
 * tree and calls bind, which checks the five children in turn. A returned binding has all of them;
 * otherwise bind throws naming the first absent id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasIncrementDecrementView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtExtrasListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraDescriptionTv;

  @NonNull
  public final TextView extraFreeCounterTv;

  @NonNull
  public final TextView extraHeadingTv;

  @NonNull
  public final ExtrasIncrementDecrementView extraIncrementDecrementView;

  @NonNull
  public final TextView extraSubheadTv;

  /**
   * Only bind calls this constructor, and only after every argument has been found, so none of the
   * stored fields is null.
   */
  private CtExtrasListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraDescriptionTv, @NonNull TextView extraFreeCounterTv,
      @NonNull TextView extraHeadingTv,
      @NonNull ExtrasIncrementDecrementView extraIncrementDecrementView,
      @NonNull TextView extraSubheadTv) {
    this.rootView = rootView;
    this.extraDescriptionTv = extraDescriptionTv;
    this.extraFreeCounterTv = extraFreeCounterTv;
    this.extraHeadingTv = extraHeadingTv;
    this.extraIncrementDecrementView = extraIncrementDecrementView;
    this.extraSubheadTv = extraSubheadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The returned view is the root, so it can be cast
    // and bound, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ct_extras_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run description, free counter, heading, increment/decrement view, subhead, which is
    // alphabetical, not the order a layout would show. If heading and subhead are both missing,
    // the error names extraHeadingTv because it is checked first.
    missingId: {
      id = R.id.extraDescriptionTv;
      TextView extraDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (extraDescriptionTv == null) {
        break missingId;
      }

      id = R.id.extraFreeCounterTv;
      TextView extraFreeCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (extraFreeCounterTv == null) {
        break missingId;
      }

      id = R.id.extraHeadingTv;
      TextView extraHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (extraHeadingTv == null) {
        break missingId;
      }

      id = R.id.extraIncrementDecrementView;
      ExtrasIncrementDecrementView extraIncrementDecrementView = ViewBindings.findChildViewById(rootView, id);
      if (extraIncrementDecrementView == null) {
        break missingId;
      }

      id = R.id.extraSubheadTv;
      TextView extraSubheadTv = ViewBindings.findChildViewById(rootView, id);
      if (extraSubheadTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws even though every child was found.
      return new CtExtrasListItemBinding((ConstraintLayout) rootView, extraDescriptionTv,
          extraFreeCounterTv, extraHeadingTv, extraIncrementDecrementView, extraSubheadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
