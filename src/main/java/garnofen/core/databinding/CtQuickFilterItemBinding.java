/*
 * Wraps the ct_quick_filter_item layout, a FrameLayout root that holds one Chip with id
 * chipQuickFilter. inflate inflates the layout without attaching it, attaches it itself when
 * asked, and hands the root to bind. bind returns the binding or throws, naming the missing chip
 * id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garnofen.core.R;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CtQuickFilterItemBinding: Binding class for the "ct_quick_filter_item" layout. Holds the view
 * references for the quick filter item layout.
 */
public final class CtQuickFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's children, not as the root itself, so the chip must sit inside the
   * FrameLayout.
   */
  @NonNull
  public final Chip chipQuickFilter;

  private CtQuickFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull Chip chipQuickFilter) {
    this.rootView = rootView;
    this.chipQuickFilter = chipQuickFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so a true flag takes effect only through the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static CtQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_quick_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtQuickFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chipQuickFilter;
      Chip chipQuickFilter = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipQuickFilter == null) {
        break missingId;
      }

      // The root cast comes after the lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new CtQuickFilterItemBinding((FrameLayout) rootView, chipQuickFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
