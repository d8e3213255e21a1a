package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the child components of the banner view layout.
 * */
public final class CtBannerViewBinding implements ViewBinding {
  /**
   * The root view in this binding class.
   * */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link ImageView} of the banner.
   * */
  @NonNull
  public final ImageView bannerIv;

  /**
   * The {@link TextView} of the banner.
   * */
  @NonNull
  public final TextView bannerTv;

  /**
   * Constructor for CtBannerViewBinding.
   * */
  private CtBannerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerIv,
      @NonNull TextView bannerTv) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerTv = bannerTv;
  }

  /**
   * Returning the root view for CtBannerViewBinding.
   * @return {@link LinearLayout}
   * */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static CtBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating layout XML.
   * */
  @NonNull
  public static CtBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind always gets the inflated
    // root. Passing true for attachToParent requires a non-null parent.
    var root = inflater.inflate(R.layout.ct_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the children views to class properties.
   * */
  @NonNull
  public static CtBannerViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // bannerIv is checked before bannerTv, so when both are absent the error names bannerIv.
    missingId: {
      id = R.id.bannerIv;
      ImageView bannerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bannerTv;
      TextView bannerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new CtBannerViewBinding((LinearLayout) rootView, bannerIv, bannerTv);
    }
    // The message holds the resource name of the view that failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
