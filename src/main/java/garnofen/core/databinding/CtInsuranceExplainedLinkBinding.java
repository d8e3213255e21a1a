/*
 * Binds the ct_insurance_explained_link layout, a LinearLayout root with one required TextView,
 * linkTv. inflate builds the tree and calls bind, which finds linkTv by id. bind also works on a
 * tree inflated elsewhere, as long as it has that child and a LinearLayout root.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class CtInsuranceExplainedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv;

  private CtInsuranceExplainedLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkTv) {
    this.rootView = rootView;
    this.linkTv = linkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws NullPointerException, so
    // callers that ask to attach must pass a parent.
    final var root = inflater.inflate(R.layout.ct_insurance_explained_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.linkTv;
      final var linkTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null)break missingId;

      return new CtInsuranceExplainedLinkBinding((LinearLayout) rootView, linkTv);
    }
    // Reached only when linkTv is absent, so id always holds R.id.linkTv here.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
