/*
 * Wraps the ct_results_loyalty_chip layout, whose LinearLayout root is itself the chip, in typed
 * fields for its text, icon and container. bind finds the text and the icon by id, throws a
 * NullPointerException naming the first one absent, and takes the chip view from the root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtResultsLoyaltyChipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView loyaltyChipEarningUnitTv;

  public final ImageView loyaltyChipIv;

  /**
   * Same object as rootView, so this field and getRoot() return one view.
   */
  public final LinearLayout loyaltyChipView;

  private CtResultsLoyaltyChipBinding(LinearLayout rootView,
      TextView loyaltyChipEarningUnitTv, ImageView loyaltyChipIv, LinearLayout loyaltyChipView) {
    this.rootView = rootView;
    this.loyaltyChipEarningUnitTv = loyaltyChipEarningUnitTv;
    this.loyaltyChipIv = loyaltyChipIv;
    this.loyaltyChipView = loyaltyChipView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtResultsLoyaltyChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtResultsLoyaltyChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_results_loyalty_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtResultsLoyaltyChipBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loyaltyChipEarningUnitTv;
      TextView loyaltyChipEarningUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChipEarningUnitTv == null) {
        break missingId;
      }

      // If the text view was found but loyaltyChipIv is null, the break leaves id at
      // R.id.loyaltyChipIv for the message.
      id = R.id.loyaltyChipIv;
      ImageView loyaltyChipIv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyChipIv == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the chip, which is the root, is taken
      // by cast instead; this step cannot reach the missing-view path.
      LinearLayout loyaltyChipView = (LinearLayout) rootView;

      return new CtResultsLoyaltyChipBinding((LinearLayout) rootView, loyaltyChipEarningUnitTv,
          loyaltyChipIv, loyaltyChipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
