/*
 * Wraps the ct_results_sales_banner layout, whose MaterialCardView root is the banner itself, in
 * typed fields for a heading, an image and a subheading. bind looks up the three children in
 * order, throws a NullPointerException naming the first absent id, and only then takes the banner
 * view from the root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtResultsSalesBannerBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView salesBannerHeadingTv;

  public final ImageView salesBannerIv;

  public final TextView salesBannerSubHeadingTv;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  public final MaterialCardView salesBannerView;

  private CtResultsSalesBannerBinding(MaterialCardView rootView,
      TextView salesBannerHeadingTv, ImageView salesBannerIv,
      TextView salesBannerSubHeadingTv, MaterialCardView salesBannerView) {
    this.rootView = rootView;
    this.salesBannerHeadingTv = salesBannerHeadingTv;
    this.salesBannerIv = salesBannerIv;
    this.salesBannerSubHeadingTv = salesBannerSubHeadingTv;
    this.salesBannerView = salesBannerView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CtResultsSalesBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtResultsSalesBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false in both overloads; the view is added to parent by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ct_results_sales_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtResultsSalesBannerBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.salesBannerHeadingTv;
      TextView salesBannerHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerHeadingTv == null) {
        break missingId;
      }

      // With the heading found and salesBannerIv null, the break leaves id at R.id.salesBannerIv
      // and the subheading is not searched.
      id = R.id.salesBannerIv;
      ImageView salesBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerIv == null) {
        break missingId;
      }

      id = R.id.salesBannerSubHeadingTv;
      TextView salesBannerSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (salesBannerSubHeadingTv == null) {
        break missingId;
      }

      // Here the cast follows the lookups, so an absent child is reported before a wrong root type
      // could throw ClassCastException.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      return new CtResultsSalesBannerBinding((MaterialCardView) rootView, salesBannerHeadingTv,
          salesBannerIv, salesBannerSubHeadingTv, salesBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
