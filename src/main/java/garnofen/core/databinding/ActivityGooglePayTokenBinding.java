package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the Google Pay token activity layout.
 * */
public final class ActivityGooglePayTokenBinding implements ViewBinding {
  /**
   * The root view of this View Group.
   * */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Constructor for ActivityGooglePayTokenBinding.
   * */
  private ActivityGooglePayTokenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returning the root view for the ActivityGooglePayTokenBinding.
   * @return {@link FrameLayout}
   * */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding without attaching it to a parent.
   * */
  @NonNull
  public static ActivityGooglePayTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /***
   * Inflating ActivityGooglePayTokenBinding from layout XML.
    */
  @NonNull
  public static ActivityGooglePayTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand so the returned root stays the FrameLayout itself. Passing true
    // for attachToParent with a null parent throws.
    var root = inflater.inflate(R.layout.activity_google_pay_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding class to root view of ActivityGooglePayTokenBinding.
   * */
  @NonNull
  public static ActivityGooglePayTokenBinding bind(@NonNull View rootView) {
    // No child view is looked up here, so nothing else would touch rootView. Without this check, a
    // null root would yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ActivityGooglePayTokenBinding((FrameLayout) rootView);
  }
}
