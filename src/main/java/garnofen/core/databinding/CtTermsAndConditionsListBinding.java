/*
 * Turns the terms-and-conditions list screen into typed fields: a CoordinatorLayout root holding a
 * recycler, a toolbar and a progress bar. Both inflate methods end in bind, which can also be
 * called on a root inflated elsewhere. bind finds each child by id and calls the private
 * constructor only after all three are found, so every instance has all three fields set.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the terms and conditions list layout.
 */
public final class CtTermsAndConditionsListBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, whose return type narrows View to CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView conditionsRecycler;

  @NonNull
  public final MaterialToolbar conditionsToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  private CtTermsAndConditionsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView conditionsRecycler, @NonNull MaterialToolbar conditionsToolbar,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.conditionsRecycler = conditionsRecycler;
    this.conditionsToolbar = conditionsToolbar;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params for, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, while a
    // non-null parent still shapes its layout params. Attaching is then done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.conditions_recycler;
      RecyclerView conditionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRecycler == null) {
        break missingId;
      }

      id = R.id.conditions_toolbar;
      MaterialToolbar conditionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conditionsToolbar == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new CtTermsAndConditionsListBinding((CoordinatorLayout) rootView, conditionsRecycler,
          conditionsToolbar, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
