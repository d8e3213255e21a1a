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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the components of the actions bottom sheet dialog layout.
 * */
public final class ActionsBottomsheetDialogBinding implements ViewBinding {
  /**
   * The root view of this View Group.
   * */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link com.google.android.material.button.MaterialButton} for the call to action button.
   * */
  @NonNull
  public final MaterialButton ctaBtn;

  /**
   * The {@link ImageView} showing the icon of the dialog.
   * */
  @NonNull
  public final ImageView iconIv;

  /**
   * The {@link com.google.android.material.button.MaterialButton} for the secondary call to
   * action.
   * */
  @NonNull
  public final MaterialButton secondaryCtaBtn;

  /**
   * The {@link TextView} showing the sub title of the dialog.
   * */
  @NonNull
  public final TextView subTitleTv;

  /**
   * The {@link TextView} showing the title of the dialog.
   * */
  @NonNull
  public final TextView titleTv;

  /**
   * Constructor for ActionsBottomsheetDialogBinding.
   * */
  private ActionsBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ctaBtn, @NonNull ImageView iconIv,
      @NonNull MaterialButton secondaryCtaBtn, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.iconIv = iconIv;
    this.secondaryCtaBtn = secondaryCtaBtn;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Returning the root view for the ActionsBottomsheetDialogBinding.
   * @return {@link LinearLayout}
   * */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding without attaching it to a parent.
   * */
  @NonNull
  public static ActionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view takes no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view for the actions bottom sheet dialog.
   * */
  @NonNull
  public static ActionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned view is the inflated
    // root, never the parent. A non-null parent still supplies the layout params. Passing true for
    // attachToParent requires a non-null parent.
    var root = inflater.inflate(R.layout.actions_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the class to the root view.
   * */
  @NonNull
  public static ActionsBottomsheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Views are checked in this fixed order. The first null result ends the block, so id names
    // only that view.
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.secondaryCtaBtn;
      MaterialButton secondaryCtaBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaBtn == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActionsBottomsheetDialogBinding((LinearLayout) rootView, ctaBtn, iconIv,
          secondaryCtaBtn, subTitleTv, titleTv);
    }
    // Only the first absent view is reported, even when several are missing, because later checks
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
