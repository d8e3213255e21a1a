/*
 * Binds the base activity layout, whose LinearLayout root must hold a FragmentContainerView with
 * id mobile_content. Both inflate overloads build the views and end in bind, which looks up that
 * child and throws with its resource name if it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtBaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Fragment Container View that is the container where Fragments
   * become content of an Activity.
   */
  @NonNull
  public final FragmentContainerView mobileContent;

  private CtBaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mobileContent) {
    this.rootView = rootView;
    this.mobileContent = mobileContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // afterwards, and a null parent then fails at addView.
    var root = inflater.inflate(R.layout.ct_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBaseActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.mobile_content;
      FragmentContainerView mobileContent = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mobileContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new CtBaseActivityBinding((LinearLayout) rootView, mobileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
