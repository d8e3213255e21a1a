/*
 * Wraps the ct_priority_message_view layout, a MaterialCardView root holding a TextView with id
 * bannerText. The root is exposed twice, through getRoot and as emergencyBannerView. bind looks up
 * bannerText first and throws with its resource name if it is absent; otherwise it casts the root
 * and builds the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CtPriorityMessageViewBinding: Binding class for the "ct_priority_message_view" layout. Holds the view
 * references for the priority message view layout.
 */
public final class CtPriorityMessageViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bannerText;

  /**
   * Same object as rootView; bind does not look up a separate view with an id for it.
   */
  @NonNull
  public final MaterialCardView emergencyBannerView;

  private CtPriorityMessageViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bannerText, @NonNull MaterialCardView emergencyBannerView) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.emergencyBannerView = emergencyBannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPriorityMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static CtPriorityMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_priority_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPriorityMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerText;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a MaterialCardView throws
      // ClassCastException only once bannerText has been found.
      MaterialCardView emergencyBannerView = (MaterialCardView) rootView;

      return new CtPriorityMessageViewBinding((MaterialCardView) rootView, bannerText, emergencyBannerView);
    }
    // Only bannerText can be missing here, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
