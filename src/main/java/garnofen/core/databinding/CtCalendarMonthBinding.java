/*
 * Binds the ct_calendar_month layout, a LinearLayout with one required header label,
 * txtCalendarMonthHeader. Both inflate overloads end in bind, which looks the label up and throws
 * if it is absent.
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

public final class CtCalendarMonthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtCalendarMonthHeader;

  public static CtCalendarMonthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCalendarMonthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes only the layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ct_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CtCalendarMonthBinding(LinearLayout rootView, TextView txtCalendarMonthHeader) {
    this.rootView = rootView;
    this.txtCalendarMonthHeader = txtCalendarMonthHeader;
  }

  /**
   * The label lookup runs before the root cast. A missing header therefore raises
   * NullPointerException naming txtCalendarMonthHeader, while a root of another type raises
   * ClassCastException.
   */
  public static CtCalendarMonthBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.txtCalendarMonthHeader;
      TextView txtCalendarMonthHeader = (TextView) ViewBindings.findChildViewById(view, id);
      if (txtCalendarMonthHeader == null) {
        break missingId;
      }

      return new CtCalendarMonthBinding((LinearLayout) view, txtCalendarMonthHeader);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
