/*
 * Gives typed access to the ct_extras_item layout, a MaterialCardView root holding a clickable
 * info view, an icon, heading and subhead texts, a free-extras counter, an inner ConstraintLayout
 * card and an ExtrasIncrementDecrementView. bind finds six children by id and takes the seventh
 * view field straight from the root. As in the other bindings, any missing child makes bind throw
 * instead of returning a partial binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasIncrementDecrementView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtExtrasItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View clickableInfo;

  @NonNull
  public final ImageView extraCardIcon;

  @NonNull
  public final TextView extraHeading;

  @NonNull
  public final TextView extraSubhead;

  @NonNull
  public final TextView freeExtrasCounterTv;

  @NonNull
  public final ConstraintLayout frontCard;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final MaterialCardView frontCardOuter;

  @NonNull
  public final ExtrasIncrementDecrementView incrementDecrementView;

  private CtExtrasItemBinding(@NonNull MaterialCardView rootView, @NonNull View clickableInfo,
      @NonNull ImageView extraCardIcon, @NonNull TextView extraHeading,
      @NonNull TextView extraSubhead, @NonNull TextView freeExtrasCounterTv,
      @NonNull ConstraintLayout frontCard, @NonNull MaterialCardView frontCardOuter,
      @NonNull ExtrasIncrementDecrementView incrementDecrementView) {
    this.rootView = rootView;
    this.clickableInfo = clickableInfo;
    this.extraCardIcon = extraCardIcon;
    this.extraHeading = extraHeading;
    this.extraSubhead = extraSubhead;
    this.freeExtrasCounterTv = freeExtrasCounterTv;
    this.frontCard = frontCard;
    this.frontCardOuter = frontCardOuter;
    this.incrementDecrementView = incrementDecrementView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand below, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.ct_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. Ids mix naming styles
    // (extra_card_icon beside frontCard), so the field name and the id do not always match.
    missingId: {
      id = R.id.clickableInfo;
      View clickableInfo = ViewBindings.findChildViewById(rootView, id);
      if (clickableInfo == null) {
        break missingId;
      }

      id = R.id.extra_card_icon;
      ImageView extraCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraCardIcon == null) {
        break missingId;
      }

      id = R.id.extra_heading;
      TextView extraHeading = ViewBindings.findChildViewById(rootView, id);
      if (extraHeading == null) {
        break missingId;
      }

      id = R.id.extra_subhead;
      TextView extraSubhead = ViewBindings.findChildViewById(rootView, id);
      if (extraSubhead == null) {
        break missingId;
      }

      id = R.id.freeExtrasCounterTv;
      TextView freeExtrasCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (freeExtrasCounterTv == null) {
        break missingId;
      }

      id = R.id.frontCard;
      ConstraintLayout frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it can never be reported missing, and
      // a root that is not a MaterialCardView throws ClassCastException before
      // incrementDecrementView is searched.
      MaterialCardView frontCardOuter = (MaterialCardView) rootView;

      // findChildViewById searches below the root, so this view is found even if it sits inside
      // frontCard.
      id = R.id.incrementDecrementView;
      ExtrasIncrementDecrementView incrementDecrementView = ViewBindings.findChildViewById(rootView, id);
      if (incrementDecrementView == null) {
        break missingId;
      }

      return new CtExtrasItemBinding((MaterialCardView) rootView, clickableInfo, extraCardIcon,
          extraHeading, extraSubhead, freeExtrasCounterTv, frontCard, frontCardOuter,
          incrementDecrementView);
    }
    // The message shows the resource name of the first id that failed, not a list of every missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
