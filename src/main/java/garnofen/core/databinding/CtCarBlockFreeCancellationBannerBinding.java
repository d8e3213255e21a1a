/*
 * Binds R.layout.ct_car_block_free_cancellation_banner, a MaterialCardView that holds one required
 * TextView. The root is exposed twice, through getRoot() and as cancellationSalesBanner, and
 * freeCancellationText is the only view bind has to search for.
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

public final class CtCarBlockFreeCancellationBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cancellationSalesBanner;

  @NonNull
  public final TextView freeCancellationText;

  private CtCarBlockFreeCancellationBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cancellationSalesBanner, @NonNull TextView freeCancellationText) {
    this.rootView = rootView;
    this.cancellationSalesBanner = cancellationSalesBanner;
    this.freeCancellationText = freeCancellationText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, this fails at addView, since the inflater itself
   * is never asked to attach.
   */
  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_free_cancellation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockFreeCancellationBannerBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root of the wrong type throws
    // ClassCastException even when freeCancellationText would also be missing.
    MaterialCardView cancellationSalesBanner = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.freeCancellationText;
      TextView freeCancellationText = ViewBindings.findChildViewById(rootView, id);
      if (freeCancellationText == null) {
        break missingId;
      }

      return new CtCarBlockFreeCancellationBannerBinding((MaterialCardView) rootView,
          cancellationSalesBanner, freeCancellationText);
    }
    // With a single lookup, id can only be R.id.freeCancellationText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
