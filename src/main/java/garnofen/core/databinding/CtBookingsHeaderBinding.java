/*
 * Wraps the inflated ct_bookings_header layout, a ConstraintLayout root, and keeps a direct
 * reference to its btnViewAll label. Both inflate overloads end in bind, which looks the label up
 * once and throws if the layout lacks it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtBookingsHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnViewAll;

  public static CtBookingsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtBookingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params,
    // while attaching is done explicitly below. The one-argument overload passes no parent and
    // never attaches.
    View root = inflater.inflate(R.layout.ct_bookings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CtBookingsHeaderBinding(ConstraintLayout rootView, TextView btnViewAll) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
  }

  public static CtBookingsHeaderBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.btnViewAll;
      TextView btnViewAll = (TextView) ViewBindings.findChildViewById(view, id);
      if (btnViewAll == null) {
        break missingId;
      }

      return new CtBookingsHeaderBinding((ConstraintLayout) view, btnViewAll);
    }
    // At this point id still holds the lookup that failed, so the message names the absent view by
    // its resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
