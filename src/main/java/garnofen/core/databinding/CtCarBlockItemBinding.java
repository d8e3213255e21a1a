/*
 * Binds R.layout.ct_car_block_item, a MaterialCardView that wraps a single CarBlockViewFull. bind
 * finds that one descendant by id and throws a NullPointerException naming R.id.viewCarBlock when
 * it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id among the card's descendants; this binding only holds the reference and never
   * calls into CarBlockViewFull.
   */
  @NonNull
  public final CarBlockViewFull viewCarBlock;

  private CtCarBlockItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CarBlockViewFull viewCarBlock) {
    this.rootView = rootView;
    this.viewCarBlock = viewCarBlock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, this fails at addView.
   */
  @NonNull
  public static CtCarBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewCarBlock;
      CarBlockViewFull viewCarBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCarBlock == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException at this cast, which runs
      // only after viewCarBlock was found.
      return new CtCarBlockItemBinding((MaterialCardView) rootView, viewCarBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
