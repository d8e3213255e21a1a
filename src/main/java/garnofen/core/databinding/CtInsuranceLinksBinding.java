/*
 * Holds typed references to the ct_insurance_links layout: a LinearLayout root with two
 * MaterialButton links and two plain View borders. inflate builds the layout and passes it to
 * bind, which checks all four children. CtInsuranceLimitedItemBinding also calls bind on its
 * included limitedLinks subtree, so the same checks guard that layout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtInsuranceLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final MaterialButton ipidLink;

  @NonNull
  public final View middleBorder;

  @NonNull
  public final MaterialButton moreInfoLink;

  private CtInsuranceLinksBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull MaterialButton ipidLink, @NonNull View middleBorder,
      @NonNull MaterialButton moreInfoLink) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ipidLink = ipidLink;
    this.middleBorder = middleBorder;
    this.moreInfoLink = moreInfoLink;
  }

  @Override
  @NonNull
  @SuppressWarnings("hiding")
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params
    // while the returned view stays the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.ct_insurance_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceLinksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomBorder;
      // The borders are typed as View, so any view class with these ids passes; the two links must
      // be MaterialButton, or the assignment throws ClassCastException.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.ipidLink;
      MaterialButton ipidLink = ViewBindings.findChildViewById(rootView, id);
      if (ipidLink == null) {
        break missingId;
      }

      id = R.id.middleBorder;
      View middleBorder = ViewBindings.findChildViewById(rootView, id);
      if (middleBorder == null) {
        break missingId;
      }

      id = R.id.moreInfoLink;
      MaterialButton moreInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLink == null) {
        break missingId;
      }

      return new CtInsuranceLinksBinding((LinearLayout) rootView, bottomBorder, ipidLink,
          middleBorder, moreInfoLink);
    }
    // Lookups stop at the first null, so if ipidLink and moreInfoLink are both absent, only
    // ipidLink is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
