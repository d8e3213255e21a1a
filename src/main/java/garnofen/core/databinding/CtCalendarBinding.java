/*
 * Binds the ct_calendar screen: a toolbar, a pickup and return date panel, the calendar view, a
 * save button inside its container and an included week-day header. bind checks twelve children in
 * declaration order and builds the binding only when every one is present. The included header is
 * wrapped in its own CtCalendarWeekDaysBinding, so its seven labels are checked as well. Any
 * missing view aborts construction with a NullPointerException that names its resource, so no
 * partly filled binding is ever returned.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import com.garnofen.calendarview.CalendarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCalendarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout calendarPickupContainer;

  public final TextView calendarPickupTitle;

  public final TextView calendarPickupValue;

  public final LinearLayout calendarRangeHorizontal;

  public final LinearLayout calendarReturnContainer;

  public final TextView calendarReturnTitle;

  public final TextView calendarReturnValue;

  public final MaterialButton calendarSave;

  public final FrameLayout calendarSaveContainer;

  public final MaterialToolbar calendarToolbar;

  public final CalendarView calendarView;

  /**
   * This is a nested binding rather than a raw view, so callers reach the week-day labels as
   * txtWeekDaysLayout.txtWeekDay1 through txtWeekDay7.
   */
  public final CtCalendarWeekDaysBinding txtWeekDaysLayout;

  public static CtCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The parent only shapes the
    // layout params, addView below does the attaching, and bind always receives the new root.
    View root = inflater.inflate(R.layout.ct_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CtCalendarBinding(LinearLayout rootView, LinearLayout calendarPickupContainer,
      TextView calendarPickupTitle, TextView calendarPickupValue,
      LinearLayout calendarRangeHorizontal, LinearLayout calendarReturnContainer,
      TextView calendarReturnTitle, TextView calendarReturnValue, MaterialButton calendarSave,
      FrameLayout calendarSaveContainer, MaterialToolbar calendarToolbar, CalendarView calendarView,
      CtCalendarWeekDaysBinding txtWeekDaysLayout) {
    this.rootView = rootView;
    this.calendarPickupContainer = calendarPickupContainer;
    this.calendarPickupTitle = calendarPickupTitle;
    this.calendarPickupValue = calendarPickupValue;
    this.calendarRangeHorizontal = calendarRangeHorizontal;
    this.calendarReturnContainer = calendarReturnContainer;
    this.calendarReturnTitle = calendarReturnTitle;
    this.calendarReturnValue = calendarReturnValue;
    this.calendarSave = calendarSave;
    this.calendarSaveContainer = calendarSaveContainer;
    this.calendarToolbar = calendarToolbar;
    this.calendarView = calendarView;
    this.txtWeekDaysLayout = txtWeekDaysLayout;
  }

  /**
   * The root must be a LinearLayout. The final cast throws ClassCastException otherwise, but only
   * after every child lookup, including the nested binding, has succeeded.
   */
  public static CtCalendarBinding bind(View view) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null breaks out with id still set. The
      // error therefore reports only the earliest missing view, even when several are absent.
      id = R.id.calendar_pickup_container;
      LinearLayout calendarPickupContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (calendarPickupContainer == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_title;
      TextView calendarPickupTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (calendarPickupTitle == null) {
        break missingId;
      }

      id = R.id.calendar_pickup_value;
      TextView calendarPickupValue = (TextView) ViewBindings.findChildViewById(view, id);
      if (calendarPickupValue == null) {
        break missingId;
      }

      id = R.id.calendar_range_horizontal;
      LinearLayout calendarRangeHorizontal = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (calendarRangeHorizontal == null) {
        break missingId;
      }

      id = R.id.calendar_return_container;
      LinearLayout calendarReturnContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (calendarReturnContainer == null) {
        break missingId;
      }

      id = R.id.calendar_return_title;
      TextView calendarReturnTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (calendarReturnTitle == null) {
        break missingId;
      }

      id = R.id.calendar_return_value;
      TextView calendarReturnValue = (TextView) ViewBindings.findChildViewById(view, id);
      if (calendarReturnValue == null) {
        break missingId;
      }

      id = R.id.calendar_save;
      MaterialButton calendarSave = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (calendarSave == null) {
        break missingId;
      }

      id = R.id.calendar_save_container;
      FrameLayout calendarSaveContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (calendarSaveContainer == null) {
        break missingId;
      }

      id = R.id.calendar_toolbar;
      MaterialToolbar calendarToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.txtWeekDaysLayout;
      // Fetched as a plain View because it is an included layout; its type is enforced by the
      // nested bind, which casts it to LinearLayout.
      View txtWeekDaysLayout = ViewBindings.findChildViewById(view, id);
      if (txtWeekDaysLayout == null) {
        break missingId;
      }
      // Binding the include here means a missing week-day label throws from
      // CtCalendarWeekDaysBinding.bind, out through this method, before the outer binding is
      // created.
      CtCalendarWeekDaysBinding binding_txtWeekDaysLayout = CtCalendarWeekDaysBinding.bind(txtWeekDaysLayout);

      return new CtCalendarBinding((LinearLayout) view, calendarPickupContainer, calendarPickupTitle, calendarPickupValue, calendarRangeHorizontal, calendarReturnContainer, calendarReturnTitle, calendarReturnValue, calendarSave, calendarSaveContainer, calendarToolbar, calendarView, binding_txtWeekDaysLayout);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
