/*
 * View binding for a LinearLayout-rooted mosaic with a header, a title and body, three images,
 * three call-to-action views and three cards. inflate builds the tree, and bind resolves the
 * twelve children one by one in a fixed order. A layout missing any of them fails at the first gap
 * with a NullPointerException naming that id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds ct_landing_mosaic.xml: txtMosaicHeader, txtMosaicTitle1, txtMosaicBody1, imgMosaic1, imgMosaic2, imgMosaic3, btnMosaicCta1, btnMosaicCta2, btnMosaicCta3, crdLeft, crdTopRight, crdBottomRight.
 */
public final class CtLandingMosaicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMosaicHeader;

  @NonNull
  public final TextView txtMosaicTitle1;

  @NonNull
  public final TextView txtMosaicBody1;

  @NonNull
  public final ImageView imgMosaic1;

  @NonNull
  public final ImageView imgMosaic2;

  @NonNull
  public final ImageView imgMosaic3;

  @NonNull
  public final MaterialButton btnMosaicCta1;

  /**
   * Typed as TextView rather than MaterialButton like btnMosaicCta1. Any TextView subclass under
   * this id satisfies the binding, but only TextView behaviour is reachable through the field; the
   * same holds for btnMosaicCta3.
   */
  @NonNull
  public final TextView btnMosaicCta2;

  @NonNull
  public final TextView btnMosaicCta3;

  /**
   * The cards are bound last, so a missing card is reported only when every view before it is
   * present.
   */
  @NonNull
  public final MaterialCardView crdLeft;

  @NonNull
  public final MaterialCardView crdTopRight;

  @NonNull
  public final MaterialCardView crdBottomRight;

  private CtLandingMosaicBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMosaicHeader, @NonNull TextView txtMosaicTitle1, @NonNull TextView txtMosaicBody1, @NonNull ImageView imgMosaic1, @NonNull ImageView imgMosaic2, @NonNull ImageView imgMosaic3, @NonNull MaterialButton btnMosaicCta1, @NonNull TextView btnMosaicCta2, @NonNull TextView btnMosaicCta3, @NonNull MaterialCardView crdLeft, @NonNull MaterialCardView crdTopRight, @NonNull MaterialCardView crdBottomRight) {
    this.rootView = rootView;
    this.txtMosaicHeader = txtMosaicHeader;
    this.txtMosaicTitle1 = txtMosaicTitle1;
    this.txtMosaicBody1 = txtMosaicBody1;
    this.imgMosaic1 = imgMosaic1;
    this.imgMosaic2 = imgMosaic2;
    this.imgMosaic3 = imgMosaic3;
    this.btnMosaicCta1 = btnMosaicCta1;
    this.btnMosaicCta2 = btnMosaicCta2;
    this.btnMosaicCta3 = btnMosaicCta3;
    this.crdLeft = crdLeft;
    this.crdTopRight = crdTopRight;
    this.crdBottomRight = crdBottomRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. addView attaches the view
    // when attachToParent is true, and the one-argument inflate never attaches.
    View root = inflater.inflate(R.layout.ct_landing_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingMosaicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // skipping the return.
    missingId: {
      id = R.id.txtMosaicHeader;
      // The generic lookup casts at this assignment, so a view of the wrong type under this id
      // throws ClassCastException rather than leaving the field null.
      TextView txtMosaicHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMosaicHeader == null) {
        break missingId;
      }

      id = R.id.txtMosaicTitle1;
      TextView txtMosaicTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMosaicTitle1 == null) {
        break missingId;
      }

      id = R.id.txtMosaicBody1;
      TextView txtMosaicBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMosaicBody1 == null) {
        break missingId;
      }

      id = R.id.imgMosaic1;
      ImageView imgMosaic1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMosaic1 == null) {
        break missingId;
      }

      id = R.id.imgMosaic2;
      ImageView imgMosaic2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMosaic2 == null) {
        break missingId;
      }

      id = R.id.imgMosaic3;
      ImageView imgMosaic3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMosaic3 == null) {
        break missingId;
      }

      id = R.id.btnMosaicCta1;
      // Must be a MaterialButton; a plain Button under this id fails the cast.
      MaterialButton btnMosaicCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicCta1 == null) {
        break missingId;
      }

      id = R.id.btnMosaicCta2;
      TextView btnMosaicCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicCta2 == null) {
        break missingId;
      }

      id = R.id.btnMosaicCta3;
      TextView btnMosaicCta3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMosaicCta3 == null) {
        break missingId;
      }

      id = R.id.crdLeft;
      MaterialCardView crdLeft = ViewBindings.findChildViewById(rootView, id);
      if (crdLeft == null) {
        break missingId;
      }

      id = R.id.crdTopRight;
      MaterialCardView crdTopRight = ViewBindings.findChildViewById(rootView, id);
      if (crdTopRight == null) {
        break missingId;
      }

      id = R.id.crdBottomRight;
      MaterialCardView crdBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (crdBottomRight == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must itself be a LinearLayout for
      // the cast to succeed.
      return new CtLandingMosaicBinding((LinearLayout) rootView, txtMosaicHeader, txtMosaicTitle1, txtMosaicBody1, imgMosaic1, imgMosaic2, imgMosaic3, btnMosaicCta1, btnMosaicCta2, btnMosaicCta3, crdLeft, crdTopRight, crdBottomRight);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
