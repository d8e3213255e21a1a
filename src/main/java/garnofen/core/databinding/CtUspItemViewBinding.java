/*
 * Binds the general USP item layout: a LinearLayout with a containerTitleLogo LinearLayout, a
 * logo, title views, a divider, and icon, title and description views named for charges, clean and
 * support, plus iconIv, titleTv and descriptionTv. bind resolves sixteen children in turn. Each
 * failure jumps to the shared error path with id still set to the missing child, and success hands
 * all sixteen to the private constructor. Both inflate methods route through bind, so a binding
 * obtained from this class has every field non-null.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtUspItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargesDescriptionTv;

  @NonNull
  public final ImageView chargesIv;

  @NonNull
  public final TextView chargesTitleTv;

  @NonNull
  public final TextView cleanDescriptionTv;

  @NonNull
  public final ImageView cleanIv;

  @NonNull
  public final TextView cleanTitleTv;

  /**
   * A LinearLayout found as a child, distinct from the root even though both share that type.
   */
  @NonNull
  public final LinearLayout containerTitleLogo;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View landingUspDivider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView supportDescriptionTv;

  @NonNull
  public final ImageView supportIv;

  @NonNull
  public final TextView supportTv;

  /**
   * title and titleTv are separate ids and fields; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order must match the call in bind because adjacent parameters share types. Swapping
   * two TextView arguments in that call would still type-check but bind the wrong views.
   */
  private CtUspItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargesDescriptionTv, @NonNull ImageView chargesIv,
      @NonNull TextView chargesTitleTv, @NonNull TextView cleanDescriptionTv,
      @NonNull ImageView cleanIv, @NonNull TextView cleanTitleTv,
      @NonNull LinearLayout containerTitleLogo, @NonNull TextView descriptionTv,
      @NonNull ImageView iconIv, @NonNull View landingUspDivider, @NonNull ImageView logo,
      @NonNull TextView supportDescriptionTv, @NonNull ImageView supportIv,
      @NonNull TextView supportTv, @NonNull TextView title, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chargesDescriptionTv = chargesDescriptionTv;
    this.chargesIv = chargesIv;
    this.chargesTitleTv = chargesTitleTv;
    this.cleanDescriptionTv = cleanDescriptionTv;
    this.cleanIv = cleanIv;
    this.cleanTitleTv = cleanTitleTv;
    this.containerTitleLogo = containerTitleLogo;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.landingUspDivider = landingUspDivider;
    this.logo = logo;
    this.supportDescriptionTv = supportDescriptionTv;
    this.supportIv = supportIv;
    this.supportTv = supportTv;
    this.title = title;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ct_usp_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUspItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow alphabetical field order, so the reported id is the alphabetically first
    // missing one. With cleanIv and supportTv both absent, the break happens at cleanIv and the
    // message names only that id.
    missingId: {
      id = R.id.chargesDescriptionTv;
      TextView chargesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (chargesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.chargesIv;
      ImageView chargesIv = ViewBindings.findChildViewById(rootView, id);
      if (chargesIv == null) {
        break missingId;
      }

      id = R.id.chargesTitleTv;
      TextView chargesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chargesTitleTv == null) {
        break missingId;
      }

      id = R.id.cleanDescriptionTv;
      TextView cleanDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cleanIv;
      ImageView cleanIv = ViewBindings.findChildViewById(rootView, id);
      if (cleanIv == null) {
        break missingId;
      }

      id = R.id.cleanTitleTv;
      TextView cleanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTitleTv == null) {
        break missingId;
      }

      id = R.id.containerTitleLogo;
      // The generic lookup casts to LinearLayout here, so if this id is on another view class the
      // assignment throws ClassCastException instead of reaching the break.
      LinearLayout containerTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleLogo == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.landingUspDivider;
      // Only View is required for the divider, so any view class satisfies this lookup.
      View landingUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingUspDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.supportDescriptionTv;
      TextView supportDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (supportDescriptionTv == null) {
        break missingId;
      }

      id = R.id.supportIv;
      ImageView supportIv = ViewBindings.findChildViewById(rootView, id);
      if (supportIv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new CtUspItemViewBinding((LinearLayout) rootView, chargesDescriptionTv, chargesIv,
          chargesTitleTv, cleanDescriptionTv, cleanIv, cleanTitleTv, containerTitleLogo,
          descriptionTv, iconIv, landingUspDivider, logo, supportDescriptionTv, supportIv,
          supportTv, title, titleTv);
    }
    // Reached only through a break; id then holds the child that failed, and its resource name in
    // package:type/entry form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
