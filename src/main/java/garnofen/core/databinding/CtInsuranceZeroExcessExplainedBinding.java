/*
 * Gives typed access to the zero-excess explanation layout: a close button, a toolbar and two
 * terms text views under a LinearLayout root. inflate loads the layout and passes it to bind. bind
 * looks up the four children in order and throws NullPointerException naming the first one absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceZeroExcessExplainedBinding implements ViewBinding {
  /**
   * getRoot returns this root; bind casts the given view to LinearLayout, so binding any other
   * root type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final MaterialButton closeButton;

  public final MaterialToolbar toolbar;

  public final TextView zeroExcessTerms1Tv;

  public final TextView zeroExcessTerms2Tv;

  private CtInsuranceZeroExcessExplainedBinding(LinearLayout rootView, MaterialButton closeButton,
      MaterialToolbar toolbar, TextView zeroExcessTerms1Tv, TextView zeroExcessTerms2Tv) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.zeroExcessTerms1Tv = zeroExcessTerms1Tv;
    this.zeroExcessTerms2Tv = zeroExcessTerms2Tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtInsuranceZeroExcessExplainedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtInsuranceZeroExcessExplainedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attaching is done separately below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_insurance_zero_excess_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtInsuranceZeroExcessExplainedBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves it naming the missing view; e.g. a
    // layout without the toolbar yields a message for R.id.toolbar even though closeButton was
    // found.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroExcessTerms1Tv;
      TextView zeroExcessTerms1Tv = ViewBindings.findChildViewById(rootView, id);
      if (zeroExcessTerms1Tv == null) {
        break missingId;
      }

      id = R.id.zeroExcessTerms2Tv;
      TextView zeroExcessTerms2Tv = ViewBindings.findChildViewById(rootView, id);
      if (zeroExcessTerms2Tv == null) {
        break missingId;
      }

      return new CtInsuranceZeroExcessExplainedBinding((LinearLayout) rootView, closeButton,
          toolbar, zeroExcessTerms1Tv, zeroExcessTerms2Tv);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
