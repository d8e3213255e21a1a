package garnofen.core.databinding;

import binding.ViewBindingContract;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.ResourceIds;

import com.google.android.material.card.MaterialCardView;

import annotation.Nullable;

/**
 * Holds typed references to the views of the countdown timer layout. Instances come only from
 * bind, which builds one only after all 18 child views are found, so no public field is ever null.
 */
public final class CtCountdownTimerBinding implements ViewBindingContract {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to MaterialCardView.
   */
  private final MaterialCardView rootView;

  public final LinearLayout lnlDays;

  public final LinearLayout lnlHours;

  public final LinearLayout lnlMinutes;

  public final LinearLayout lnlSeconds;

  public final LinearLayout lnlTimer;

  /**
   * Found by id among the children, and a different object from the root: the root is a
   * MaterialCardView, while this is a LinearLayout.
   */
  public final LinearLayout rootCard;

  public final TextView txtCountdownDays;

  public final TextView txtCountdownHours;

  public final TextView txtCountdownMinutes;

  public final TextView txtCountdownSales;

  public final TextView txtCountdownSeconds;

  public final TextView txtCountdownSeparatorDays;

  public final TextView txtCountdownSeparatorHours;

  public final TextView txtCountdownSeparatorMinutes;

  public final TextView txtLabelCountdownDays;

  public final TextView txtLabelCountdownHours;

  public final TextView txtLabelCountdownMinutes;

  public final TextView txtLabelCountdownSeconds;

  private CtCountdownTimerBinding(MaterialCardView rootView, LinearLayout lnlDays,
      LinearLayout lnlHours, LinearLayout lnlMinutes,
      LinearLayout lnlSeconds, LinearLayout lnlTimer,
      LinearLayout rootCard, TextView txtCountdownDays,
      TextView txtCountdownHours, TextView txtCountdownMinutes,
      TextView txtCountdownSales, TextView txtCountdownSeconds,
      TextView txtCountdownSeparatorDays, TextView txtCountdownSeparatorHours,
      TextView txtCountdownSeparatorMinutes, TextView txtLabelCountdownDays,
      TextView txtLabelCountdownHours, TextView txtLabelCountdownMinutes,
      TextView txtLabelCountdownSeconds) {
    this.rootView = rootView;
    this.lnlDays = lnlDays;
    this.lnlHours = lnlHours;
    this.lnlMinutes = lnlMinutes;
    this.lnlSeconds = lnlSeconds;
    this.lnlTimer = lnlTimer;
    this.rootCard = rootCard;
    this.txtCountdownDays = txtCountdownDays;
    this.txtCountdownHours = txtCountdownHours;
    this.txtCountdownMinutes = txtCountdownMinutes;
    this.txtCountdownSales = txtCountdownSales;
    this.txtCountdownSeconds = txtCountdownSeconds;
    this.txtCountdownSeparatorDays = txtCountdownSeparatorDays;
    this.txtCountdownSeparatorHours = txtCountdownSeparatorHours;
    this.txtCountdownSeparatorMinutes = txtCountdownSeparatorMinutes;
    this.txtLabelCountdownDays = txtLabelCountdownDays;
    this.txtLabelCountdownHours = txtLabelCountdownHours;
    this.txtLabelCountdownMinutes = txtLabelCountdownMinutes;
    this.txtLabelCountdownSeconds = txtLabelCountdownSeconds;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static CtCountdownTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCountdownTimerBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. attachToRoot stays
    // false so that this call returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(ResourceIds.layout.ct_countdown_timer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView. Any other type fails with ClassCastException at
   * construction, after every lookup has succeeded, rather than with the missing-view error.
   */
  public static CtCountdownTimerBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was not
    // found. The order of the steps decides which view is reported when several are missing.
    missingId: {
      id = ResourceIds.id.lnlDays;
      LinearLayout lnlDays = ViewFinder.findChildViewById(rootView, id);
      if (lnlDays == null) {
        break missingId;
      }

      id = ResourceIds.id.lnlHours;
      LinearLayout lnlHours = ViewFinder.findChildViewById(rootView, id);
      if (lnlHours == null) {
        break missingId;
      }

      id = ResourceIds.id.lnlMinutes;
      LinearLayout lnlMinutes = ViewFinder.findChildViewById(rootView, id);
      if (lnlMinutes == null) {
        break missingId;
      }

      id = ResourceIds.id.lnlSeconds;
      LinearLayout lnlSeconds = ViewFinder.findChildViewById(rootView, id);
      if (lnlSeconds == null) {
        break missingId;
      }

      id = ResourceIds.id.lnlTimer;
      LinearLayout lnlTimer = ViewFinder.findChildViewById(rootView, id);
      if (lnlTimer == null) {
        break missingId;
      }

      id = ResourceIds.id.rootCard;
      LinearLayout rootCard = ViewFinder.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownDays;
      TextView txtCountdownDays = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownDays == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownHours;
      TextView txtCountdownHours = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownHours == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownMinutes;
      TextView txtCountdownMinutes = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownMinutes == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownSales;
      TextView txtCountdownSales = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownSales == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownSeconds;
      TextView txtCountdownSeconds = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownSeconds == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownSeparatorDays;
      TextView txtCountdownSeparatorDays = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownSeparatorDays == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownSeparatorHours;
      TextView txtCountdownSeparatorHours = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownSeparatorHours == null) {
        break missingId;
      }

      id = ResourceIds.id.txtCountdownSeparatorMinutes;
      TextView txtCountdownSeparatorMinutes = ViewFinder.findChildViewById(rootView, id);
      if (txtCountdownSeparatorMinutes == null) {
        break missingId;
      }

      id = ResourceIds.id.txtLabelCountdownDays;
      TextView txtLabelCountdownDays = ViewFinder.findChildViewById(rootView, id);
      if (txtLabelCountdownDays == null) {
        break missingId;
      }

      id = ResourceIds.id.txtLabelCountdownHours;
      TextView txtLabelCountdownHours = ViewFinder.findChildViewById(rootView, id);
      if (txtLabelCountdownHours == null) {
        break missingId;
      }

      id = ResourceIds.id.txtLabelCountdownMinutes;
      TextView txtLabelCountdownMinutes = ViewFinder.findChildViewById(rootView, id);
      if (txtLabelCountdownMinutes == null) {
        break missingId;
      }

      id = ResourceIds.id.txtLabelCountdownSeconds;
      TextView txtLabelCountdownSeconds = ViewFinder.findChildViewById(rootView, id);
      if (txtLabelCountdownSeconds == null) {
        break missingId;
      }

      return new CtCountdownTimerBinding((MaterialCardView) rootView, lnlDays, lnlHours, lnlMinutes,
          lnlSeconds, lnlTimer, rootCard, txtCountdownDays, txtCountdownHours, txtCountdownMinutes,
          txtCountdownSales, txtCountdownSeconds, txtCountdownSeparatorDays,
          txtCountdownSeparatorHours, txtCountdownSeparatorMinutes, txtLabelCountdownDays,
          txtLabelCountdownHours, txtLabelCountdownMinutes, txtLabelCountdownSeconds);
    }
    // Reached only by a break, so id always holds one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the full resource name of the
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
