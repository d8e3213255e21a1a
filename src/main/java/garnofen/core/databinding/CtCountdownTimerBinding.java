/*
 * Holds direct references to the views of the countdown card layout R.layout.ct_countdown_timer,
 * so callers use fields instead of id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves eighteen child ids in a fixed order, then either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. The constructor
 * is private and called only from bind, so every field of an instance refers to a view that was
 * found, and none of them change afterward.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.Nullable;

public final class CtCountdownTimerBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final LinearLayout lnlDays;

  public final LinearLayout lnlHours;

  public final LinearLayout lnlMinutes;

  public final LinearLayout lnlSeconds;

  public final LinearLayout lnlTimer;

  /**
   * A LinearLayout found by id somewhere below the root; it is a different view from the
   * MaterialCardView that getRoot returns.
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

  /**
   * Only stores its arguments and checks nothing, since bind passes it only views whose lookups
   * returned non-null.
   */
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

  /**
   * Narrows the return type from View to MaterialCardView, so callers can use card methods on the
   * root without a cast.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has nothing to build
   * LayoutParams from, so the layout_ attributes on the root element are dropped.
   */
  public static CtCountdownTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with attachToRoot false, so it returns the inflated root rather than
   * the parent, which is what bind must receive; the parent is still used to build the root's
   * LayoutParams. When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException before bind runs.
   */
  public static CtCountdownTimerBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and resolves each child under it; nothing is
   * cached, so each call repeats all eighteen lookups.
   */
  public static CtCountdownTimerBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code
    // below; because id is assigned before each lookup, it still holds the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first null, e.g. if lnlHours and
      // txtCountdownSales were both absent, lnlDays would be found, id would be R.id.lnlHours, and
      // only lnlHours would appear in the message.
      id = R.id.lnlDays;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // whose class is not a LinearLayout raises ClassCastException here instead of being reported
      // as missing.
      LinearLayout lnlDays = ViewBindings.findChildViewById(rootView, id);
      if (lnlDays == null) {
        break missingId;
      }

      id = R.id.lnlHours;
      LinearLayout lnlHours = ViewBindings.findChildViewById(rootView, id);
      if (lnlHours == null) {
        break missingId;
      }

      id = R.id.lnlMinutes;
      LinearLayout lnlMinutes = ViewBindings.findChildViewById(rootView, id);
      if (lnlMinutes == null) {
        break missingId;
      }

      id = R.id.lnlSeconds;
      LinearLayout lnlSeconds = ViewBindings.findChildViewById(rootView, id);
      if (lnlSeconds == null) {
        break missingId;
      }

      id = R.id.lnlTimer;
      LinearLayout lnlTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnlTimer == null) {
        break missingId;
      }

      id = R.id.rootCard;
      LinearLayout rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.txtCountdownDays;
      TextView txtCountdownDays = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownDays == null) {
        break missingId;
      }

      id = R.id.txtCountdownHours;
      TextView txtCountdownHours = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownHours == null) {
        break missingId;
      }

      id = R.id.txtCountdownMinutes;
      TextView txtCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.txtCountdownSales;
      TextView txtCountdownSales = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownSales == null) {
        break missingId;
      }

      id = R.id.txtCountdownSeconds;
      TextView txtCountdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownSeconds == null) {
        break missingId;
      }

      id = R.id.txtCountdownSeparatorDays;
      TextView txtCountdownSeparatorDays = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownSeparatorDays == null) {
        break missingId;
      }

      id = R.id.txtCountdownSeparatorHours;
      TextView txtCountdownSeparatorHours = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownSeparatorHours == null) {
        break missingId;
      }

      id = R.id.txtCountdownSeparatorMinutes;
      TextView txtCountdownSeparatorMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownSeparatorMinutes == null) {
        break missingId;
      }

      id = R.id.txtLabelCountdownDays;
      TextView txtLabelCountdownDays = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCountdownDays == null) {
        break missingId;
      }

      id = R.id.txtLabelCountdownHours;
      TextView txtLabelCountdownHours = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCountdownHours == null) {
        break missingId;
      }

      id = R.id.txtLabelCountdownMinutes;
      TextView txtLabelCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.txtLabelCountdownSeconds;
      TextView txtLabelCountdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCountdownSeconds == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast of rootView comes last
      // and throws ClassCastException if the root is not a MaterialCardView.
      return new CtCountdownTimerBinding((MaterialCardView) rootView, lnlDays, lnlHours, lnlMinutes,
          lnlSeconds, lnlTimer, rootCard, txtCountdownDays, txtCountdownHours, txtCountdownMinutes,
          txtCountdownSales, txtCountdownSeconds, txtCountdownSeparatorDays,
          txtCountdownSeparatorHours, txtCountdownSeparatorMinutes, txtLabelCountdownDays,
          txtLabelCountdownHours, txtLabelCountdownMinutes, txtLabelCountdownSeconds);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/lnlHours rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
