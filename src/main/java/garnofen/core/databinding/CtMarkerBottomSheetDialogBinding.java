/*
 * Binds the map marker bottom sheet layout: a LinearLayout root holding a drag handle image, a
 * rating container with its RatingBar, a RecyclerView for chargers and five text views for title,
 * address, hours, rating and rating count. Either inflate overload creates the tree and calls
 * bind, which requires all nine children by id in alphabetical order and throws a
 * NullPointerException naming the first missing one. Only the views are stored; no content,
 * listener or adapter is set here.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.annotation.Nullable;

public final class CtMarkerBottomSheetDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Unlike the root-based fields in sibling bindings, this container is found as a child by its
   * own id.
   */
  public final LinearLayout containerRatingBar;

  public final RatingBar ratingBar;

  /**
   * Stored as found; this code sets neither an adapter nor a layout manager on it.
   */
  public final RecyclerView rcvChargers;

  public final TextView txt24Hours;

  public final TextView txtAddress;

  public final TextView txtMarkerTitle;

  public final TextView txtRating;

  public final TextView txtUserRatingCount;

  /**
   * Typed as an ImageView, so the layout must declare this id on an ImageView or the cast in bind
   * throws.
   */
  public final ImageView viewDragSheet;

  private CtMarkerBottomSheetDialogBinding(LinearLayout rootView,
      LinearLayout containerRatingBar, RatingBar ratingBar,
      RecyclerView rcvChargers, TextView txt24Hours, TextView txtAddress,
      TextView txtMarkerTitle, TextView txtRating,
      TextView txtUserRatingCount, ImageView viewDragSheet) {
    this.rootView = rootView;
    this.containerRatingBar = containerRatingBar;
    this.ratingBar = ratingBar;
    this.rcvChargers = rcvChargers;
    this.txt24Hours = txt24Hours;
    this.txtAddress = txtAddress;
    this.txtMarkerTitle = txtMarkerTitle;
    this.txtRating = txtRating;
    this.txtUserRatingCount = txtUserRatingCount;
    this.viewDragSheet = viewDragSheet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtMarkerBottomSheetDialogBinding inflate(
      LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
    // them.
    return inflate(inflater, null, false);
  }

  public static CtMarkerBottomSheetDialogBinding inflate(
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ct_marker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtMarkerBottomSheetDialogBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // With both containerRatingBar and ratingBar missing, bind stops here and the error names
      // containerRatingBar, because only the first failure is reported.
      id = R.id.containerRatingBar;
      LinearLayout containerRatingBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcvChargers;
      // The cast fails with ClassCastException, not the missing-view message, if this id is on a
      // view of another type.
      RecyclerView rcvChargers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvChargers == null) {
        break missingId;
      }

      id = R.id.txt24Hours;
      TextView txt24Hours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt24Hours == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMarkerTitle;
      TextView txtMarkerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMarkerTitle == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtUserRatingCount;
      TextView txtUserRatingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatingCount == null) {
        break missingId;
      }

      id = R.id.viewDragSheet;
      ImageView viewDragSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewDragSheet == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes a LinearLayout top
      // view.
      return new CtMarkerBottomSheetDialogBinding((LinearLayout) rootView, containerRatingBar,
          ratingBar, rcvChargers, txt24Hours, txtAddress, txtMarkerTitle, txtRating,
          txtUserRatingCount, viewDragSheet);
    }
    // The id still holds the failed lookup, e.g. R.id.txtRating if only that text is absent,
    // giving a message ending in id/txtRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
