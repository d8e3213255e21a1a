/*
 * Binds ct_supplier_benefits_banner, whose root is a MaterialCardView holding an apply button, a
 * logo ImageView and message and title TextViews. Both inflate overloads build the tree and pass
 * it to bind. bind resolves the four children by id and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first child missing in lookup
 * order.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtSupplierBenefitsBannerBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives callers card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSupplierBannerApplyNow;

  @NonNull
  public final ImageView imgSupplierBannerLogo;

  @NonNull
  public final TextView txtSupplierBannerMessage;

  @NonNull
  public final TextView txtSupplierBannerTitle;

  /**
   * Private, so the only way in is bind, which has already checked each child for null.
   */
  private CtSupplierBenefitsBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSupplierBannerApplyNow,
      @NonNull ImageView imgSupplierBannerLogo, @NonNull TextView txtSupplierBannerMessage,
      @NonNull TextView txtSupplierBannerTitle) {
    this.rootView = rootView;
    this.btnSupplierBannerApplyNow = btnSupplierBannerApplyNow;
    this.imgSupplierBannerLogo = imgSupplierBannerLogo;
    this.txtSupplierBannerMessage = txtSupplierBannerMessage;
    this.txtSupplierBannerTitle = txtSupplierBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given; the parent just supplies
    // layout params.
    View root = inflater.inflate(R.layout.ct_supplier_benefits_banner, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierBenefitsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The order here decides the error: with the button and the title both missing,
      // btnSupplierBannerApplyNow is the one reported.
      id = R.id.btnSupplierBannerApplyNow;
      MaterialButton btnSupplierBannerApplyNow = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupplierBannerApplyNow == null) {
        break missingId;
      }

      id = R.id.imgSupplierBannerLogo;
      ImageView imgSupplierBannerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupplierBannerLogo == null) {
        break missingId;
      }

      id = R.id.txtSupplierBannerMessage;
      TextView txtSupplierBannerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBannerMessage == null) {
        break missingId;
      }

      id = R.id.txtSupplierBannerTitle;
      TextView txtSupplierBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierBannerTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new CtSupplierBenefitsBannerBinding((MaterialCardView) rootView,
          btnSupplierBannerApplyNow, imgSupplierBannerLogo, txtSupplierBannerMessage,
          txtSupplierBannerTitle);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
