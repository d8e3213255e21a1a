/*
 * Binds a preferred-supplier card whose LinearLayout root frames a CarBlockViewFull with header
 * and footer borders, header and tagline texts and a supplier logo. The inflate overloads create
 * the tree from one layout resource and delegate to bind, which walks nine ids in a fixed order
 * and casts each result. The class's fields therefore mirror the layout one to one. Construction
 * happens only when every lookup succeeds; otherwise the first missing id is reported through a
 * NullPointerException.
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

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockPreferredSupplierItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardBorder and topRightBorder are LinearLayouts in this layout, while
   * CtCarBlockPinnedItemBinding casts the same id names to FrameLayout. Each binding must
   * therefore be used only with its own layout, or the casts fail.
   */
  @NonNull
  public final LinearLayout cardBorder;

  @NonNull
  public final LinearLayout footerBanner;

  @NonNull
  public final LinearLayout headerBorder;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView preferredSupplierLogo;

  @NonNull
  public final TextView taglineText;

  @NonNull
  public final LinearLayout topNoStrokeBorder;

  @NonNull
  public final LinearLayout topRightBorder;

  @NonNull
  public final CarBlockViewFull viewCarBlock;

  private CtCarBlockPreferredSupplierItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBorder, @NonNull LinearLayout footerBanner,
      @NonNull LinearLayout headerBorder, @NonNull TextView headerText,
      @NonNull ImageView preferredSupplierLogo, @NonNull TextView taglineText,
      @NonNull LinearLayout topNoStrokeBorder, @NonNull LinearLayout topRightBorder,
      @NonNull CarBlockViewFull viewCarBlock) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.footerBanner = footerBanner;
    this.headerBorder = headerBorder;
    this.headerText = headerText;
    this.preferredSupplierLogo = preferredSupplierLogo;
    this.taglineText = taglineText;
    this.topNoStrokeBorder = topNoStrokeBorder;
    this.topRightBorder = topRightBorder;
    this.viewCarBlock = viewCarBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens in the next step,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ct_car_block_preferred_supplier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockPreferredSupplierItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardBorder, footerBanner, headerBorder, headerText, preferredSupplierLogo,
    // taglineText, topNoStrokeBorder, topRightBorder, viewCarBlock. A null at any step skips the
    // rest, so only one missing id is reported per call even when several are absent.
    missingId: {
      id = R.id.cardBorder;
      LinearLayout cardBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.footerBanner;
      LinearLayout footerBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerBanner == null) {
        break missingId;
      }

      id = R.id.headerBorder;
      LinearLayout headerBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerBorder == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.preferredSupplierLogo;
      ImageView preferredSupplierLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preferredSupplierLogo == null) {
        break missingId;
      }

      id = R.id.taglineText;
      TextView taglineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taglineText == null) {
        break missingId;
      }

      id = R.id.topNoStrokeBorder;
      LinearLayout topNoStrokeBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topNoStrokeBorder == null) {
        break missingId;
      }

      id = R.id.topRightBorder;
      LinearLayout topRightBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRightBorder == null) {
        break missingId;
      }

      id = R.id.viewCarBlock;
      // CarBlockViewFull is cast just like the framework widgets. A different view class at this
      // id fails with ClassCastException rather than the missing-id error.
      CarBlockViewFull viewCarBlock = (CarBlockViewFull) ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      return new CtCarBlockPreferredSupplierItemBinding((LinearLayout) rootView, cardBorder,
          footerBanner, headerBorder, headerText, preferredSupplierLogo, taglineText,
          topNoStrokeBorder, topRightBorder, viewCarBlock);
    }
    // Reached only through a break, with id naming the lookup that returned null. getResourceName
    // expands it to a full resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
