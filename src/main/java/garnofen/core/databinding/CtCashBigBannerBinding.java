/*
 * Binds a card holding two confirmation text views and a logo image to typed fields. bind looks
 * them up in the order text 1, text 2, logo, stops at the first missing one and reports its
 * resource name. inflate builds the tree from the layout resource, adds it to the parent if asked,
 * then calls bind.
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

public final class CtCashBigBannerBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView cashWidgetConfirmationText1;

  public final TextView cashWidgetConfirmationText2;

  public final ImageView cashWidgetLogoImage;

  public static CtCashBigBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCashBigBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to shape the layout parameters. attachToParent decides below whether
    // the view is added, and a true flag with a null parent throws at addView.
    View v = inflater.inflate(R.layout.ct_cash_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private CtCashBigBannerBinding(MaterialCardView rootView, TextView cashWidgetConfirmationText1,
      TextView cashWidgetConfirmationText2, ImageView cashWidgetLogoImage) {
    this.rootView = rootView;
    this.cashWidgetConfirmationText1 = cashWidgetConfirmationText1;
    this.cashWidgetConfirmationText2 = cashWidgetConfirmationText2;
    this.cashWidgetLogoImage = cashWidgetLogoImage;
  }

  public static CtCashBigBannerBinding bind(View rootView) {
    // Updated before each lookup, so the exception reports exactly the first missing ID. For
    // example, it names cashWidgetLogoImage when both text views exist.
    int id;
    id = R.id.cashWidgetConfirmationText1;
    TextView cashWidgetConfirmationText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (cashWidgetConfirmationText1 != null) {
      id = R.id.cashWidgetConfirmationText2;
      TextView cashWidgetConfirmationText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashWidgetConfirmationText2 != null) {
        id = R.id.cashWidgetLogoImage;
        ImageView cashWidgetLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cashWidgetLogoImage != null) {
          // The root is cast last, after every child check has passed.
          return new CtCashBigBannerBinding((MaterialCardView) rootView, cashWidgetConfirmationText1, cashWidgetConfirmationText2, cashWidgetLogoImage);
        }
      }
    }
    // Reached only after a null lookup, with id holding the resource ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
