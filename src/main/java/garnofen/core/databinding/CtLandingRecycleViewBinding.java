/*
 * Binds the layout that holds the landing RecyclerView. inflate creates the views, and bind
 * requires the landingConcatRecycler child; if it is absent, bind throws a NullPointerException
 * that names its id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds ct_landing_recycle_view.xml: landingConcatRecycler.
 */
public final class CtLandingRecycleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView landingConcatRecycler;

  private CtLandingRecycleViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView landingConcatRecycler) {
    this.rootView = rootView;
    this.landingConcatRecycler = landingConcatRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingRecycleViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single way out: a null lookup breaks to the
    // exception below, and otherwise the binding is returned from inside.
    missingId: {
      id = R.id.landingConcatRecycler;
      // findChildViewById is generic, so the RecyclerView type is inferred here without an
      // explicit cast.
      RecyclerView landingConcatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (landingConcatRecycler == null) {
        break missingId;
      }

      return new CtLandingRecycleViewBinding((LinearLayout) rootView, landingConcatRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
