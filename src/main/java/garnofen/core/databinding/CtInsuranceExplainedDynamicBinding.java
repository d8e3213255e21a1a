/*
 * Binds the ct_insurance_explained_dynamic layout: a CoordinatorLayout root with a toolbar, two
 * RecyclerViews, a divider and a CTCtaView. inflate produces the tree and passes it to bind. bind
 * resolves the five children in order and throws a NullPointerException naming the first missing
 * id. A failure leaves no half-built binding, since the constructor runs only after all five are
 * found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class CtInsuranceExplainedDynamicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CTCtaView closeBtn;

  /**
   * Unlike the other fields, this is typed as View, so the layout may use any widget for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private CtInsuranceExplainedDynamicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CTCtaView closeBtn, @NonNull View divider, @NonNull RecyclerView linksRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.linksRecyclerView = linksRecyclerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is added to it
    // afterwards only if attachToParent is true, which then requires a non-null parent.
    final var root = inflater.inflate(R.layout.ct_insurance_explained_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeBtn;
      final var closeBtn = (CTCtaView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null)break missingId;

      id = R.id.divider;
      // The result is used as returned with no cast, so only a missing id, never a type mismatch,
      // can fail this step.
      final var divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null)break missingId;

      id = R.id.linksRecyclerView;
      final var linksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (linksRecyclerView == null)break missingId;

      id = R.id.recyclerView;
      final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null)break missingId;

      id = R.id.toolbar;
      final var toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null)break missingId;

      // Casting rootView to CoordinatorLayout needs the root to be that type. bind called on a
      // tree with the same child ids but a different root type throws ClassCastException.
      return new CtInsuranceExplainedDynamicBinding((CoordinatorLayout) rootView, closeBtn, divider,
          linksRecyclerView, recyclerView, toolbar);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
