/*
 * Wraps the ct_search_country_module layout, a ConstraintLayout with a RecyclerView and a toolbar,
 * in typed fields. bind finds the list, then finds the toolbar view and wraps it in its own
 * CtCustomSearchBarBinding, so callers reach the toolbar's parts through that nested binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtSearchCountryModuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding built from the view found under R.id.toolbar, not the view itself.
   */
  public final CtCustomSearchBarBinding toolbar;

  private CtSearchCountryModuleBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      CtCustomSearchBarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CtSearchCountryModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtSearchCountryModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_search_country_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtSearchCountryModuleBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind passes out of this method unchanged, since
      // nothing here catches it.
      CtCustomSearchBarBinding binding_toolbar = CtCustomSearchBarBinding.bind(toolbar);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CtSearchCountryModuleBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
