/*
 * Binds a card holding a partner cash logo image and a text view to typed fields. bind checks the
 * image first, then the text, and throws naming the first one missing. Both inflate overloads
 * inflate the layout and pass it to bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCashBannerItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView partnerCashLogoIv;

  public final TextView partnerCashTextTv;

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  public static CtCashBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCashBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View v = inflater.inflate(R.layout.ct_cash_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private CtCashBannerItemBinding(MaterialCardView rootView, ImageView partnerCashLogoIv,
      TextView partnerCashTextTv) {
    this.rootView = rootView;
    this.partnerCashLogoIv = partnerCashLogoIv;
    this.partnerCashTextTv = partnerCashTextTv;
  }

  public static CtCashBannerItemBinding bind(View rootView) {
    // Holds the ID being checked. If only partnerCashTextTv is absent, the message names it.
    int id;
    id = R.id.partnerCashLogoIv;
    ImageView partnerCashLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (partnerCashLogoIv != null) {
      id = R.id.partnerCashTextTv;
      TextView partnerCashTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partnerCashTextTv != null) {
        // The root is cast to MaterialCardView only after both children are found, so a root of
        // another type fails here with ClassCastException.
        return new CtCashBannerItemBinding((MaterialCardView) rootView, partnerCashLogoIv, partnerCashTextTv);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
