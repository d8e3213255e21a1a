/*
 * Wraps the ct_filters_car_categories_view layout, whose root is itself a RecyclerView, so the
 * binding has no children to look up. bind checks for null and casts the root, exposing it both
 * through getRoot and as carsFiltersRecycler.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

public final class CtFiltersCarCategoriesViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView carsFiltersRecycler;

  private CtFiltersCarCategoriesViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carsFiltersRecycler) {
    this.rootView = rootView;
    this.carsFiltersRecycler = carsFiltersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersCarCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersCarCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.ct_filters_car_categories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersCarCategoriesViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done: the recycler is the root, so a root of another type fails this cast
    // with ClassCastException.
    RecyclerView carsFiltersRecycler = (RecyclerView) rootView;

    return new CtFiltersCarCategoriesViewBinding((RecyclerView) rootView, carsFiltersRecycler);
  }
}
