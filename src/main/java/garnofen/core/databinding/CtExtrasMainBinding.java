/*
 * Gives typed access to the ct_extras_main layout, a LinearLayout with a title text, a
 * RecyclerView, a view-all Button and a notice text. Both inflate methods hand the inflated root
 * to bind, which finds the four children by id and builds the binding. Filling the list or
 * reacting to the button is left to the code that holds the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtExtrasMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addExtrasTitle;

  @NonNull
  public final RecyclerView extrasRv;

  @NonNull
  public final Button extrasViewAll;

  @NonNull
  public final TextView noticeTv;

  private CtExtrasMainBinding(@NonNull LinearLayout rootView, @NonNull TextView addExtrasTitle,
      @NonNull RecyclerView extrasRv, @NonNull Button extrasViewAll, @NonNull TextView noticeTv) {
    this.rootView = rootView;
    this.addExtrasTitle = addExtrasTitle;
    this.extrasRv = extrasRv;
    this.extrasViewAll = extrasViewAll;
    this.noticeTv = noticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtExtrasMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params, and returns the root
    // because attaching is false. Adding to the parent follows only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ct_extras_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtExtrasMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Search order is title, list, button, notice. With the button and notice both absent, id is
    // left at R.id.extras_view_all and that name is reported.
    missingId: {
      id = R.id.addExtrasTitle;
      TextView addExtrasTitle = ViewBindings.findChildViewById(rootView, id);
      if (addExtrasTitle == null) {
        break missingId;
      }

      id = R.id.extrasRv;
      RecyclerView extrasRv = ViewBindings.findChildViewById(rootView, id);
      if (extrasRv == null) {
        break missingId;
      }

      id = R.id.extras_view_all;
      // The lookup's generic return is cast to Button, so a view with this id of another type
      // throws ClassCastException here.
      Button extrasViewAll = ViewBindings.findChildViewById(rootView, id);
      if (extrasViewAll == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new CtExtrasMainBinding((LinearLayout) rootView, addExtrasTitle, extrasRv,
          extrasViewAll, noticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
