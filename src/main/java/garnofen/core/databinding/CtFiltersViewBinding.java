/*
 * Gives typed access to the views of the filters layout, whose root is a CoordinatorLayout. Both
 * inflate overloads build the tree from R.layout.ct_filters_view and pass its root to bind. bind
 * looks up the apply button, the nested filters section, the scroll view and the toolbar by id.
 * The constructor is private, so bind is the only way to get an instance, and it either fills
 * every field or throws naming the first id it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtFiltersViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final CTCtaView ctaApplyButton;

  public final CtFiltersFragmentContentBinding filters;

  public final NestedScrollView filtersScrollView;

  public final MaterialToolbar filtersToolbar;

  private CtFiltersViewBinding(CoordinatorLayout rootView,
      CTCtaView ctaApplyButton, CtFiltersFragmentContentBinding filters,
      NestedScrollView filtersScrollView, MaterialToolbar filtersToolbar) {
    this.rootView = rootView;
    this.ctaApplyButton = ctaApplyButton;
    this.filters = filters;
    this.filtersScrollView = filtersScrollView;
    this.filtersToolbar = filtersToolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CtFiltersViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtFiltersViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind expects. The root is added to parent by hand next, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ct_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtFiltersViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctaApplyButton;
      CTCtaView ctaApplyButton = (CTCtaView) ViewBindings.findChildViewById(rootView, id);
      if (ctaApplyButton == null) {
        break missingId;
      }

      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, so its bind runs before
      // filtersScrollView and filtersToolbar are looked up.
      CtFiltersFragmentContentBinding filtersBinding = CtFiltersFragmentContentBinding.bind(filters);

      id = R.id.filtersScrollView;
      NestedScrollView filtersScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filtersScrollView == null) {
        break missingId;
      }

      id = R.id.filtersToolbar;
      MaterialToolbar filtersToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbar == null) {
        break missingId;
      }

      return new CtFiltersViewBinding((CoordinatorLayout) rootView, ctaApplyButton, filtersBinding,
          filtersScrollView, filtersToolbar);
    }
    // Reached only through a break, and each break follows an id assignment, so id holds the
    // failed lookup. If filters and filtersToolbar were both absent, filters would be named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
