/*
 * Holds typed references to the ct_insurance_links_view layout: a ConstraintLayout root with a
 * primary and a secondary MaterialButton and three border views. inflate builds that layout and
 * passes its root to bind. bind looks up all five children in a fixed order and throws on the
 * first one missing. The instance then just carries the references and keeps no other state.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceLinksViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the root to it, so binding a view of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton primaryLinkText;

  @NonNull
  public final MaterialButton secondaryLinkText;

  @NonNull
  public final View topBorder;

  private CtInsuranceLinksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull View middleBorder,
      @NonNull MaterialButton primaryLinkText, @NonNull MaterialButton secondaryLinkText,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.middleBorder = middleBorder;
    this.primaryLinkText = primaryLinkText;
    this.secondaryLinkText = secondaryLinkText;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  @SuppressWarnings("hiding")
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards so that bind receives the layout root
    // itself; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.ct_insurance_links_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids may be carried by the root view alone.
      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = ViewBindings.findChildViewById(rootView, id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.primaryLinkText;
      MaterialButton primaryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (primaryLinkText == null) {
        break missingId;
      }

      id = R.id.secondaryLinkText;
      MaterialButton secondaryLinkText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLinkText == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      return new CtInsuranceLinksViewBinding((ConstraintLayout) rootView, bottomBorder,
          middleBorder, primaryLinkText, secondaryLinkText, topBorder);
    }
    // For a layout lacking only topBorder, every earlier lookup succeeds, id ends as
    // R.id.topBorder, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
