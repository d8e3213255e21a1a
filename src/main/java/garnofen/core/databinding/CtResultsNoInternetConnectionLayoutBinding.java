/*
 * Wraps the ct_results_no_internet_connection_layout layout, whose MaterialCardView root is the
 * card itself, in typed fields for two text views and a retry button. bind takes the card from the
 * root, then finds textView11, textView15 and tryAgainBtn in that order, throwing a
 * NullPointerException that names the first one absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtResultsNoInternetConnectionLayoutBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, so getRoot() and this field return one card.
   */
  public final MaterialCardView noInternetConnectionCard;

  public final TextView textView11;

  public final TextView textView15;

  public final MaterialButton tryAgainBtn;

  private CtResultsNoInternetConnectionLayoutBinding(MaterialCardView rootView,
      MaterialCardView noInternetConnectionCard, TextView textView11, TextView textView15,
      MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.noInternetConnectionCard = noInternetConnectionCard;
    this.textView11 = textView11;
    this.textView15 = textView15;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CtResultsNoInternetConnectionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtResultsNoInternetConnectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only on request, so the returned
    // binding's root is the card, not parent.
    View root = inflater.inflate(R.layout.ct_results_no_internet_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtResultsNoInternetConnectionLayoutBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails at once
      // with ClassCastException rather than with the missing-view message.
      MaterialCardView noInternetConnectionCard = (MaterialCardView) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // If textView11 exists but textView15 does not, id holds R.id.textView15 at the break and
      // tryAgainBtn is never searched.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new CtResultsNoInternetConnectionLayoutBinding((MaterialCardView) rootView,
          noInternetConnectionCard, textView11, textView15, tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
