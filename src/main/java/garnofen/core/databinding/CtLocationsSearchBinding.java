/*
 * Binds the ct_locations_search layout. It inflates or accepts a view tree whose root is a
 * CoordinatorLayout, finds seven required descendant views by ID and keeps them in final fields
 * next to the root. Both inflate overloads end in bind. bind throws before constructing anything
 * if a required view is absent, so a returned binding never holds a null field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLocationsSearchBinding implements ViewBinding {
  /**
   * Holds the same object as coordinatorLayout, because bind passes its root for both; getRoot
   * returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentLocation;

  @NonNull
  public final ProgressBar currentLocationProgress;

  @NonNull
  public final FrameLayout frameCurrentLocation;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final LinearLayout toolbarSearch;

  @NonNull
  public final ImageView toolbarSearchBack;

  @NonNull
  public final EditText toolbarSearchInput;

  private CtLocationsSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView currentLocation,
      @NonNull ProgressBar currentLocationProgress, @NonNull FrameLayout frameCurrentLocation,
      @NonNull RecyclerView locationsRv, @NonNull LinearLayout toolbarSearch,
      @NonNull ImageView toolbarSearchBack, @NonNull EditText toolbarSearchInput) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.currentLocation = currentLocation;
    this.currentLocationProgress = currentLocationProgress;
    this.frameCurrentLocation = frameCurrentLocation;
    this.locationsRv = locationsRv;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchBack = toolbarSearchBack;
    this.toolbarSearchInput = toolbarSearchInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent without adding the root; the addView below does the attaching. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.ct_locations_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsSearchBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout fails here with ClassCastException, before any child
    // lookup.
    CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

    // Each step stores its ID here before searching, so a break out of the labeled block leaves id
    // naming the missing view. For example, if currentLocation is found but
    // currentLocationProgress is not, id holds R.id.currentLocationProgress.
    int id;
    missingId: {
      id = R.id.currentLocation;
      TextView currentLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationProgress;
      ProgressBar currentLocationProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (currentLocationProgress == null) {
        break missingId;
      }

      id = R.id.frameCurrentLocation;
      FrameLayout frameCurrentLocation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCurrentLocation == null) {
        break missingId;
      }

      id = R.id.locationsRv;
      RecyclerView locationsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      LinearLayout toolbarSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarSearchBack;
      ImageView toolbarSearchBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchBack == null) {
        break missingId;
      }

      id = R.id.toolbarSearchInput;
      EditText toolbarSearchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchInput == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new CtLocationsSearchBinding((CoordinatorLayout) rootView, rootView_, currentLocation,
          currentLocationProgress, frameCurrentLocation, locationsRv, toolbarSearch,
          toolbarSearchBack, toolbarSearchInput);
    }
    // getResourceName turns the saved ID into its full resource name, so the exception says which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
