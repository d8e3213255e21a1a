/*
 * Binds the three custom filter views of the ct_filters_fragment_content layout, for car
 * categories, general filters and price, under a LinearLayout root. inflate builds the tree, which
 * also constructs those custom views, and bind then looks each one up by ID, building the binding
 * only when all three exist and otherwise throwing with the missing ID's name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.modules.filters.views.CarCategoriesFiltersView;
import garnofen.core.ui.modules.filters.views.GeneralFiltersView;
import garnofen.core.ui.modules.filters.views.PriceFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtFiltersFragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarCategoriesFiltersView carCategoriesView;

  @NonNull
  public final GeneralFiltersView generalFiltersView;

  @NonNull
  public final PriceFilterView priceFilterView;

  private CtFiltersFragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull CarCategoriesFiltersView carCategoriesView,
      @NonNull GeneralFiltersView generalFiltersView, @NonNull PriceFilterView priceFilterView) {
    this.rootView = rootView;
    this.carCategoriesView = carCategoriesView;
    this.generalFiltersView = generalFiltersView;
    this.priceFilterView = priceFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFiltersFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView so bind always
    // gets this layout's root, and requesting attachment with a null parent fails there.
    View root = inflater.inflate(R.layout.ct_filters_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersFragmentContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run carCategoriesView, generalFiltersView, priceFilterView; the first absent one is
    // the one named in the exception.
    missingId: {
      id = R.id.carCategoriesView;
      // The found view is cast to the field type, so an ID that refers to a different view class
      // fails with ClassCastException instead of the missing-view error.
      CarCategoriesFiltersView carCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (carCategoriesView == null) {
        break missingId;
      }

      id = R.id.generalFiltersView;
      GeneralFiltersView generalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (generalFiltersView == null) {
        break missingId;
      }

      id = R.id.priceFilterView;
      PriceFilterView priceFilterView = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterView == null) {
        break missingId;
      }

      return new CtFiltersFragmentContentBinding((LinearLayout) rootView, carCategoriesView,
          generalFiltersView, priceFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
