/*
 * Binds the item layout R.layout.ct_countdown_timer_item, whose FrameLayout root contains one
 * CTCountDownTimerView under the id countDownTimer. Inflating passes the root to bind, which
 * either wraps it with that child or throws a NullPointerException naming countDownTimer when no
 * such child exists.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import garnofen.core.R;
import garnofen.core.ui.modules.countdown.CTCountDownTimerView;

import androidx.annotation.Nullable;

public final class CtCountdownTimerItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CTCountDownTimerView countDownTimer;

  private CtCountdownTimerItemBinding(FrameLayout rootView,
      CTCountDownTimerView countDownTimer) {
    this.rootView = rootView;
    this.countDownTimer = countDownTimer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CtCountdownTimerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtCountdownTimerItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_countdown_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; its cast runs only after the child is found, so a missing
   * child is reported before a wrong root type.
   */
  public static CtCountdownTimerItemBinding bind(View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // With a single lookup, a failure always names countDownTimer.
      id = R.id.countDownTimer;
      // The result is cast to CTCountDownTimerView at this assignment, so a view with this id but
      // another class throws ClassCastException instead of returning null.
      CTCountDownTimerView countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      return new CtCountdownTimerItemBinding((FrameLayout) rootView, countDownTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
