/*
 * Holds typed references to the views of the ct_partner_simple_widget layout: an image, a title
 * and a subtitle. The root ConstraintLayout is exposed both through getRoot and as
 * widgetContainerCover. inflate builds the tree, optionally attaches it to a parent and passes it
 * to bind. bind resolves each child by id and fails as soon as one is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtPartnerSimpleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout widgetContainerCover;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  private CtPartnerSimpleWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout widgetContainerCover, @NonNull ImageView widgetImage,
      @NonNull TextView widgetSubTitle, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetImage = widgetImage;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still giving the parent keeps the parent's layout
    // params for the root. If attachToParent is true, addView is then called, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.ct_partner_simple_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSimpleWidgetBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-view check can report anything.
    ConstraintLayout widgetContainerCover = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.widgetImage;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new CtPartnerSimpleWidgetBinding((ConstraintLayout) rootView, widgetContainerCover,
          widgetImage, widgetSubTitle, widgetTitle);
    }
    // id still holds the last id tried, the one whose lookup returned null. getResourceName turns
    // it into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
