/*
 * Binds the ct_insurance_explained_limited layout: a LinearLayout root with a toolbar, one
 * TextView and a close button. Both inflate overloads end in bind. bind looks up the three
 * children in a fixed order and reports the first missing one through a NullPointerException
 * carrying its resource name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class CtInsuranceExplainedLimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this is final and set once by the constructor, so it keeps pointing at
   * the view from the tree this binding was made from.
   */
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView limitedTerms1Tv;

  @NonNull
  public final MaterialToolbar toolbar;

  private CtInsuranceExplainedLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView limitedTerms1Tv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.limitedTerms1Tv = limitedTerms1Tv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final var root = inflater.inflate(R.layout.ct_insurance_explained_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedLimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      final var closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null)break missingId;

      id = R.id.limitedTerms1Tv;
      final var limitedTerms1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      // For example, with closeButton present and limitedTerms1Tv absent, the break fires here
      // with id equal to R.id.limitedTerms1Tv, and toolbar is never looked up.
      if (limitedTerms1Tv == null)break missingId;

      id = R.id.toolbar;
      final var toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null)break missingId;

      return new CtInsuranceExplainedLimitedBinding((LinearLayout) rootView, closeButton,
          limitedTerms1Tv, toolbar);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
