/*
 * Binds ct_terms_and_conditions_detail: a LinearLayout root with a paragraphs TextView and a
 * MaterialToolbar. Both inflate overloads create the tree and hand it to bind. bind resolves the
 * two children by id and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the missing one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtTermsAndConditionsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionsItemParagraphs;

  @NonNull
  public final MaterialToolbar conditionsToolbarDetails;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private CtTermsAndConditionsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionsItemParagraphs,
      @NonNull MaterialToolbar conditionsToolbarDetails) {
    this.rootView = rootView;
    this.conditionsItemParagraphs = conditionsItemParagraphs;
    this.conditionsToolbarDetails = conditionsToolbarDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is attached below when asked, which requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The paragraphs view is checked first, so when both children are absent the error names
      // conditionsItemParagraphs.
      id = R.id.conditionsItemParagraphs;
      TextView conditionsItemParagraphs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conditionsItemParagraphs == null) {
        break missingId;
      }

      id = R.id.conditionsToolbarDetails;
      MaterialToolbar conditionsToolbarDetails = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (conditionsToolbarDetails == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CtTermsAndConditionsDetailBinding((LinearLayout) rootView,
          conditionsItemParagraphs, conditionsToolbarDetails);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
