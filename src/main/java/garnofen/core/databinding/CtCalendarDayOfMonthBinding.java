/*
 * Binds the ct_calendar_day_of_month cell, a FrameLayout holding one required TextView,
 * calendarWeekDay0. inflate delegates to bind, which requires that label and throws if it is
 * absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCalendarDayOfMonthBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView calendarWeekDay0;

  public static CtCalendarDayOfMonthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCalendarDayOfMonthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params; the view is added to it explicitly afterwards,
    // and the one-argument inflate never attaches.
    View root = inflater.inflate(R.layout.ct_calendar_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private CtCalendarDayOfMonthBinding(FrameLayout rootView, TextView calendarWeekDay0) {
    this.rootView = rootView;
    this.calendarWeekDay0 = calendarWeekDay0;
  }

  /**
   * With only one required child, the labelled block runs a single lookup. If that lookup fails,
   * id names calendar_week_day_0 in the thrown message, and a root that is not a FrameLayout
   * throws ClassCastException once the label is found.
   */
  public static CtCalendarDayOfMonthBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.calendar_week_day_0;
      TextView calendarWeekDay0 = (TextView) ViewBindings.findChildViewById(view, id);
      if (calendarWeekDay0 == null) {
        break missingId;
      }

      return new CtCalendarDayOfMonthBinding((FrameLayout) view, calendarWeekDay0);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
