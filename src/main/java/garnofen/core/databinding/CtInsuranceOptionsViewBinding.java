/*
 * Holds typed references to the ct_insurance_options_view layout: a CoordinatorLayout root
 * containing two FragmentContainerViews, a RecyclerView, a MaterialToolbar and a ProgressBar.
 * inflate builds that layout and passes its root to bind, which looks up the five children in
 * order and throws a NullPointerException naming the first absent id. The binding only holds these
 * views; it adds no fragments, adapters or listeners.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceOptionsViewBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a CoordinatorLayout; bind casts the given view to that type only after
   * all lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView basketSummaryFragment;

  @NonNull
  public final RecyclerView insuranceOptionsRecyclerView;

  @NonNull
  public final FragmentContainerView insurancePlanFragment;

  @NonNull
  public final MaterialToolbar optionsToolbar;

  @NonNull
  public final ProgressBar progressBarInsurance;

  private CtInsuranceOptionsViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView basketSummaryFragment,
      @NonNull RecyclerView insuranceOptionsRecyclerView,
      @NonNull FragmentContainerView insurancePlanFragment, @NonNull MaterialToolbar optionsToolbar,
      @NonNull ProgressBar progressBarInsurance) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.insuranceOptionsRecyclerView = insuranceOptionsRecyclerView;
    this.insurancePlanFragment = insurancePlanFragment;
    this.optionsToolbar = optionsToolbar;
    this.progressBarInsurance = progressBarInsurance;
  }

  @Override
  @NonNull
  @SuppressWarnings("hiding")
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add it to a view hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the CoordinatorLayout root that bind
    // expects; attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceOptionsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.basketSummaryFragment;
      // Only the container views are found here; whatever fragments they host are not touched by
      // these lookups.
      FragmentContainerView basketSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.insuranceOptionsRecyclerView;
      RecyclerView insuranceOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.insurancePlanFragment;
      FragmentContainerView insurancePlanFragment = ViewBindings.findChildViewById(rootView, id);
      if (insurancePlanFragment == null) {
        break missingId;
      }

      id = R.id.optionsToolbar;
      MaterialToolbar optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      id = R.id.progressBarInsurance;
      ProgressBar progressBarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsurance == null) {
        break missingId;
      }

      return new CtInsuranceOptionsViewBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          insuranceOptionsRecyclerView, insurancePlanFragment, optionsToolbar,
          progressBarInsurance);
    }
    // If the recycler view is the only absent child, the first lookup succeeds, the second breaks
    // with id set to R.id.insuranceOptionsRecyclerView, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
