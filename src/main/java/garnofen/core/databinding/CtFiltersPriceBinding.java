/*
 * Binds the ten child views of the ct_filters_price layout under a ConstraintLayout root: four
 * Guidelines, five TextViews and a Material RangeSlider. inflate turns the layout into a view tree
 * and hands the root to bind, which looks up every child by ID in alphabetical order of its field
 * name and builds the binding only when all are found. The first missing child stops the search
 * and is named in a NullPointerException.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import garnofen.core.R;

import com.google.android.material.slider.RangeSlider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtFiltersPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageCarPriceTv;

  /**
   * Guidelines are anchors for ConstraintLayout constraints; the binding holds them like any other
   * child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView clearPriceRangeTv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView endPriceRangeTv;

  /**
   * RangeSlider is the Material slider that can carry more than one thumb.
   */
  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final TextView priceRangeTitleTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView startPriceRangeTv;

  @NonNull
  public final Guideline topGuideline;

  private CtFiltersPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageCarPriceTv, @NonNull Guideline bottomGuideline,
      @NonNull TextView clearPriceRangeTv, @NonNull Guideline endGuideline,
      @NonNull TextView endPriceRangeTv, @NonNull RangeSlider priceRangeSlider,
      @NonNull TextView priceRangeTitleTv, @NonNull Guideline startGuideline,
      @NonNull TextView startPriceRangeTv, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.averageCarPriceTv = averageCarPriceTv;
    this.bottomGuideline = bottomGuideline;
    this.clearPriceRangeTv = clearPriceRangeTv;
    this.endGuideline = endGuideline;
    this.endPriceRangeTv = endPriceRangeTv;
    this.priceRangeSlider = priceRangeSlider;
    this.priceRangeTitleTv = priceRangeTitleTv;
    this.startGuideline = startGuideline;
    this.startPriceRangeTv = startPriceRangeTv;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is built without a parent's layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; attachment is done by addView
    // below, which needs a non-null parent, so the returned binding always wraps this layout's
    // root.
    View root = inflater.inflate(R.layout.ct_filters_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersPriceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Example: if only topGuideline is missing, nine lookups succeed, id is last set to
    // R.id.topGuideline, the break skips the constructor and the exception names that ID.
    missingId: {
      id = R.id.averageCarPriceTv;
      TextView averageCarPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (averageCarPriceTv == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.clearPriceRangeTv;
      TextView clearPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.endPriceRangeTv;
      TextView endPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (endPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      // The lookup's result is cast to RangeSlider, so an ID on a different view class fails with
      // ClassCastException rather than the missing-view message.
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.priceRangeTitleTv;
      TextView priceRangeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTitleTv == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startPriceRangeTv;
      TextView startPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (startPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the constructor only stores the
      // references.
      return new CtFiltersPriceBinding((ConstraintLayout) rootView, averageCarPriceTv,
          bottomGuideline, clearPriceRangeTv, endGuideline, endPriceRangeTv, priceRangeSlider,
          priceRangeTitleTv, startGuideline, startPriceRangeTv, topGuideline);
    }
    // getResourceName returns the full name in the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
