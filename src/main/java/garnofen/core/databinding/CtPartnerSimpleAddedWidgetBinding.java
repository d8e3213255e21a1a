/*
 * Wraps the ct_partner_simple_added_widget layout so callers reach its check image, title and
 * remove text as typed fields. Either inflate overload creates the view tree and passes it to
 * bind. bind can also take a tree inflated elsewhere. It looks up every required child and builds
 * a single immutable holder. The root view is exposed twice, through getRoot and through
 * ctSimpleAddedWidgetLayout.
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

public final class CtPartnerSimpleAddedWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageWidget;

  @NonNull
  public final ConstraintLayout ctSimpleAddedWidgetLayout;

  @NonNull
  public final TextView widgetAddedTitle;

  @NonNull
  public final TextView widgetCarRemove;

  private CtPartnerSimpleAddedWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageWidget, @NonNull ConstraintLayout ctSimpleAddedWidgetLayout,
      @NonNull TextView widgetAddedTitle, @NonNull TextView widgetCarRemove) {
    this.rootView = rootView;
    this.checkImageWidget = checkImageWidget;
    this.ctSimpleAddedWidgetLayout = ctSimpleAddedWidgetLayout;
    this.widgetAddedTitle = widgetAddedTitle;
    this.widgetCarRemove = widgetCarRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Passing attachToParent as true therefore needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.ct_partner_simple_added_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with no widgetAddedTitle the error reads "Missing required view with ID:
    // <package>:id/widgetAddedTitle".
    missingId: {
      id = R.id.checkImageWidget;
      ImageView checkImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkImageWidget == null) {
        break missingId;
      }

      // No lookup happens here: the root itself must be a ConstraintLayout, or this cast throws
      // ClassCastException after the first lookup has already passed.
      ConstraintLayout ctSimpleAddedWidgetLayout = (ConstraintLayout) rootView;

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      id = R.id.widgetCarRemove;
      TextView widgetCarRemove = ViewBindings.findChildViewById(rootView, id);
      if (widgetCarRemove == null) {
        break missingId;
      }

      return new CtPartnerSimpleAddedWidgetBinding((ConstraintLayout) rootView, checkImageWidget,
          ctSimpleAddedWidgetLayout, widgetAddedTitle, widgetCarRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
