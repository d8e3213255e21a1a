/*
 * Binds the ct_insurance_explained_paragraph layout, whose root is itself the only view: a single
 * TextView. bind needs no id lookup, so rootView and paragraphTv refer to the same object.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection ALL
 */
public final class CtInsuranceExplainedParagraphBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paragraphTv;

  private CtInsuranceExplainedParagraphBinding(@NonNull TextView rootView,
      @NonNull TextView paragraphTv) {
    this.rootView = rootView;
    this.paragraphTv = paragraphTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final var root = inflater.inflate(R.layout.ct_insurance_explained_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a null root from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; this layout has no missing-id path.
    var paragraphTv = (TextView) rootView;

    return new CtInsuranceExplainedParagraphBinding((TextView) rootView, paragraphTv);
  }
}
