/*
 * Gives typed access to the ct_extras_list layout: a CoordinatorLayout root with a toolbar, a
 * RecyclerView, a confirm CTCtaView and a FragmentContainerView. bind only finds these views and
 * does not add fragments or set adapters. It either returns a binding with all four children or
 * throws naming the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtExtrasListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the container view is held; any fragment inside it is managed elsewhere through a
   * FragmentManager.
   */
  @NonNull
  public final FragmentContainerView basketSummaryFragment;

  @NonNull
  public final CTCtaView confirmBtn;

  @NonNull
  public final RecyclerView extrasListRv;

  @NonNull
  public final MaterialToolbar extrasListToolbar;

  private CtExtrasListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView basketSummaryFragment, @NonNull CTCtaView confirmBtn,
      @NonNull RecyclerView extrasListRv, @NonNull MaterialToolbar extrasListToolbar) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.confirmBtn = confirmBtn;
    this.extrasListRv = extrasListRv;
    this.extrasListToolbar = extrasListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false gives the CoordinatorLayout root its layout params,
    // and the inflater returns that root for bind to cast. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ct_extras_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order is basketSummaryFragment, confirmBtn, extrasListRv, extrasListToolbar. The first
    // absent one ends the search, and id keeps its value for the error below.
    missingId: {
      id = R.id.basketSummaryFragment;
      FragmentContainerView basketSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // CTCtaView throws ClassCastException rather than reporting it missing.
      CTCtaView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.extrasListRv;
      RecyclerView extrasListRv = ViewBindings.findChildViewById(rootView, id);
      if (extrasListRv == null) {
        break missingId;
      }

      id = R.id.extrasListToolbar;
      MaterialToolbar extrasListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (extrasListToolbar == null) {
        break missingId;
      }

      // ClassCastException if the root view is not a CoordinatorLayout.
      return new CtExtrasListBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          confirmBtn, extrasListRv, extrasListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
