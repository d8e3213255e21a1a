/*
 * Wraps the layout_recyclerview_with_empty_state layout under a LinearLayout root: a RecyclerView,
 * a progress bar, a result summary row, filter and sort buttons, and a nested loading layout.
 * inflate builds the tree and hands it to bind. bind checks nine children in order and stops at
 * the first missing one, so the constructor receives only found views. The nested loading layout
 * is held as its own binding object, so its inner views are reached through shimmerLoadingView
 * rather than directly.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutRecyclerviewWithEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carBlockRecyclerView;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultSummary;

  @NonNull
  public final ImageView resultSummaryIcon;

  @NonNull
  public final TextView resultSummaryText;

  @NonNull
  public final MaterialButton resultsFiltersButton;

  @NonNull
  public final MaterialButton resultsSortValue;

  /**
   * Holds a binding, not a view: the view found under shimmerLoadingView is wrapped by
   * CtCarBlockLoadingLayoutBinding.bind before it is stored.
   */
  @NonNull
  public final CtCarBlockLoadingLayoutBinding shimmerLoadingView;

  private LayoutRecyclerviewWithEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carBlockRecyclerView, @NonNull LinearLayout filtersContainer,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout resultSummary,
      @NonNull ImageView resultSummaryIcon, @NonNull TextView resultSummaryText,
      @NonNull MaterialButton resultsFiltersButton, @NonNull MaterialButton resultsSortValue,
      @NonNull CtCarBlockLoadingLayoutBinding shimmerLoadingView) {
    this.rootView = rootView;
    this.carBlockRecyclerView = carBlockRecyclerView;
    this.filtersContainer = filtersContainer;
    this.progressBar = progressBar;
    this.resultSummary = resultSummary;
    this.resultSummaryIcon = resultSummaryIcon;
    this.resultSummaryText = resultSummaryText;
    this.resultsFiltersButton = resultsFiltersButton;
    this.resultsSortValue = resultsSortValue;
    this.shimmerLoadingView = shimmerLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives one path for both cases.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_recyclerview_with_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewWithEmptyStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom. For example, if resultsFiltersButton is absent, the break leaves
    // id at R.id.resultsFiltersButton, and the sort button and loading view are never checked.
    missingId: {
      id = R.id.carBlockRecyclerView;
      RecyclerView carBlockRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carBlockRecyclerView == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ids result_summary, result_summary_icon and result_summary_text are snake case while
      // their fields are camelCase, so an error message shows the snake-case resource name.
      id = R.id.result_summary;
      LinearLayout resultSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultSummary == null) {
        break missingId;
      }

      id = R.id.result_summary_icon;
      ImageView resultSummaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultSummaryIcon == null) {
        break missingId;
      }

      id = R.id.result_summary_text;
      TextView resultSummaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultSummaryText == null) {
        break missingId;
      }

      id = R.id.resultsFiltersButton;
      MaterialButton resultsFiltersButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resultsFiltersButton == null) {
        break missingId;
      }

      id = R.id.resultsSortValue;
      MaterialButton resultsSortValue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resultsSortValue == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingView;
      // Looked up as a plain View with no cast. The typed wrapper comes from the nested bind
      // below, which runs only once this view is found.
      View shimmerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingView == null) {
        break missingId;
      }
      CtCarBlockLoadingLayoutBinding binding_shimmerLoadingView = CtCarBlockLoadingLayoutBinding.bind(shimmerLoadingView);

      // The root cast means a root that is not a LinearLayout throws ClassCastException even when
      // every child was found.
      return new LayoutRecyclerviewWithEmptyStateBinding((LinearLayout) rootView,
          carBlockRecyclerView, filtersContainer, progressBar, resultSummary, resultSummaryIcon,
          resultSummaryText, resultsFiltersButton, resultsSortValue, binding_shimmerLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
