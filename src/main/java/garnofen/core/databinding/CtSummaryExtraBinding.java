/*
 * Binds the ct_summary_extra layout: a LinearLayout root holding a name TextView and a price
 * TextView. inflate builds the tree and delegates to bind. bind looks up both children by id and
 * either returns a complete binding or throws a NullPointerException naming the first child it
 * could not find.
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

public final class CtSummaryExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryExtraName;

  @NonNull
  public final TextView summaryExtraPrice;

  private CtSummaryExtraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryExtraName, @NonNull TextView summaryExtraPrice) {
    this.rootView = rootView;
    this.summaryExtraName = summaryExtraName;
    this.summaryExtraPrice = summaryExtraPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSummaryExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSummaryExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_summary_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSummaryExtraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The name is checked before the price, so if both are missing the error names
      // summary_extra_name.
      id = R.id.summary_extra_name;
      TextView summaryExtraName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryExtraName == null) {
        break missingId;
      }

      id = R.id.summary_extra_price;
      TextView summaryExtraPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryExtraPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CtSummaryExtraBinding((LinearLayout) rootView, summaryExtraName, summaryExtraPrice
      );
    }
    // Reached only through a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
