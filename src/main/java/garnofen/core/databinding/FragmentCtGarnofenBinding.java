/*
 * Wraps the fragment_ct_garnofen layout: a container for a child fragment plus two text views,
 * under a LinearLayout root. inflate creates the view tree and bind checks the three children in
 * order, throwing on the first that is absent, so the constructor runs only once every view has
 * been found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Holds the views of the fragment_ct_garnofen layout. Once bind returns, every field is
 * non-null.
 */
public final class FragmentCtGarnofenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvChildFragment;

  @NonNull
  public final TextView txtImplementationIDError;

  @NonNull
  public final TextView txtTestEnvironmentFlag;

  private FragmentCtGarnofenBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvChildFragment,
      @NonNull TextView txtImplementationIDError, @NonNull TextView txtTestEnvironmentFlag) {
    this.rootView = rootView;
    this.fcvChildFragment = fcvChildFragment;
    this.txtImplementationIDError = txtImplementationIDError;
    this.txtTestEnvironmentFlag = txtTestEnvironmentFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCtGarnofenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtGarnofenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ct_garnofen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtGarnofenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If fcvChildFragment is missing, id stays R.id.fcvChildFragment and neither text view is
    // looked up.
    missingId: {
      id = R.id.fcvChildFragment;
      FragmentContainerView fcvChildFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvChildFragment == null) {
        break missingId;
      }

      id = R.id.txtImplementationIDError;
      TextView txtImplementationIDError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtImplementationIDError == null) {
        break missingId;
      }

      id = R.id.txtTestEnvironmentFlag;
      TextView txtTestEnvironmentFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTestEnvironmentFlag == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException
      // here after all three lookups pass.
      return new FragmentCtGarnofenBinding((LinearLayout) rootView, fcvChildFragment,
          txtImplementationIDError, txtTestEnvironmentFlag);
    }
    // id is the lookup that failed, so the exception carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
