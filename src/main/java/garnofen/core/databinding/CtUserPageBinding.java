/*
 * Binds the user page: a CoordinatorLayout with a fragment container, an included driver-details
 * section, a scroll view, a toolbar and a submit button. Unlike the plain view fields,
 * driverFields holds a nested CtLeadDriverDetailsConstraintBinding, built inside bind from the
 * included layout's root view. Callers reach the views through inflate, which ends in bind, or by
 * passing an inflated root to bind directly. Every instance comes from bind after every lookup has
 * passed.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtUserPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the container view is bound here; whatever fragment it hosts is not referenced by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView basketSummaryFragment;

  /**
   * This field is a binding rather than a view, so the included layout is reached through it, for
   * example driverFields.getRoot().
   */
  @NonNull
  public final CtLeadDriverDetailsConstraintBinding driverFields;

  @NonNull
  public final NestedScrollView nsvUserDetails;

  @NonNull
  public final MaterialToolbar userPageFieldsToolbar;

  @NonNull
  public final MaterialButton userSubmit;

  private CtUserPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView basketSummaryFragment,
      @NonNull CtLeadDriverDetailsConstraintBinding driverFields,
      @NonNull NestedScrollView nsvUserDetails, @NonNull MaterialToolbar userPageFieldsToolbar,
      @NonNull MaterialButton userSubmit) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.driverFields = driverFields;
    this.nsvUserDetails = nsvUserDetails;
    this.userPageFieldsToolbar = userPageFieldsToolbar;
    this.userSubmit = userSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; it is joined to the root only by the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUserPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.basketSummaryFragment;
      FragmentContainerView basketSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.driverFields;
      // Looked up as a plain View because only the included layout's root is needed here; it is
      // then handed to the nested bind.
      View driverFields = ViewBindings.findChildViewById(rootView, id);
      if (driverFields == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws escapes
      // directly and the later views are never checked. The missingId block does not catch it.
      CtLeadDriverDetailsConstraintBinding binding_driverFields = CtLeadDriverDetailsConstraintBinding.bind(driverFields);

      id = R.id.nsvUserDetails;
      NestedScrollView nsvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvUserDetails == null) {
        break missingId;
      }

      id = R.id.user_page_fields_toolbar;
      MaterialToolbar userPageFieldsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userPageFieldsToolbar == null) {
        break missingId;
      }

      id = R.id.user_submit;
      MaterialButton userSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userSubmit == null) {
        break missingId;
      }

      return new CtUserPageBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          binding_driverFields, nsvUserDetails, userPageFieldsToolbar, userSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
