/*
 * Binds the ct_calendar_week_days row of seven day labels inside a LinearLayout. It is used on its
 * own through inflate and also by CtCalendarBinding for its included header. bind checks
 * txtWeekDay1 through txtWeekDay7 in order and throws on the first one missing. The row itself is
 * exposed twice, as getRoot() and as legendLayout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCalendarWeekDaysBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id: bind assigns it the root view itself, so it is always the
   * same object that getRoot() returns.
   */
  public final LinearLayout legendLayout;

  public final TextView txtWeekDay1;

  public final TextView txtWeekDay2;

  public final TextView txtWeekDay3;

  public final TextView txtWeekDay4;

  public final TextView txtWeekDay5;

  public final TextView txtWeekDay6;

  public final TextView txtWeekDay7;

  public static CtCalendarWeekDaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCalendarWeekDaysBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_calendar_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CtCalendarWeekDaysBinding(LinearLayout rootView, LinearLayout legendLayout,
      TextView txtWeekDay1, TextView txtWeekDay2, TextView txtWeekDay3, TextView txtWeekDay4,
      TextView txtWeekDay5, TextView txtWeekDay6, TextView txtWeekDay7) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.txtWeekDay1 = txtWeekDay1;
    this.txtWeekDay2 = txtWeekDay2;
    this.txtWeekDay3 = txtWeekDay3;
    this.txtWeekDay4 = txtWeekDay4;
    this.txtWeekDay5 = txtWeekDay5;
    this.txtWeekDay6 = txtWeekDay6;
    this.txtWeekDay7 = txtWeekDay7;
  }

  public static CtCalendarWeekDaysBinding bind(View view) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException ahead
    // of any missing-id check. The cast result later becomes legendLayout.
    LinearLayout root = (LinearLayout) view;

    int id;
    missingId: {
      // Each id is stored before the search, so a break leaves the absent one in id. If
      // txtWeekDay4 and txtWeekDay6 are both missing, the message names txtWeekDay4.
      id = R.id.txtWeekDay1;
      TextView txtWeekDay1 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay1 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay2;
      TextView txtWeekDay2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay2 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay3;
      TextView txtWeekDay3 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay3 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay4;
      TextView txtWeekDay4 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay4 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay5;
      TextView txtWeekDay5 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay5 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay6;
      TextView txtWeekDay6 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay6 == null) {
        break missingId;
      }

      id = R.id.txtWeekDay7;
      TextView txtWeekDay7 = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtWeekDay7 == null) {
        break missingId;
      }

      // Arguments are positional: root fills legendLayout, then the seven labels map in order onto
      // txtWeekDay1 through txtWeekDay7. Reordering them would silently swap which label each
      // field holds.
      return new CtCalendarWeekDaysBinding((LinearLayout) view, root, txtWeekDay1, txtWeekDay2, txtWeekDay3, txtWeekDay4, txtWeekDay5, txtWeekDay6, txtWeekDay7);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
