/*
 * Wraps the ct_recommended_explained layout, a LinearLayout root with three required children, in
 * typed fields. Both inflate overloads end in bind, which finds closeBtn, container and toolbar in
 * that order and builds an instance only when all three exist; otherwise it throws a
 * NullPointerException naming the first one absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtRecommendedExplainedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CTCtaView closeBtn;

  public final ScrollView container;

  public final MaterialToolbar toolbar;

  private CtRecommendedExplainedBinding(LinearLayout rootView, CTCtaView closeBtn,
      ScrollView container, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtRecommendedExplainedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtRecommendedExplainedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so bind receives the
    // inflated root itself either way.
    View root = inflater.inflate(R.layout.ct_recommended_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtRecommendedExplainedBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      CTCtaView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // If closeBtn is found but container is not, id holds R.id.container at the break, so the
      // message names container and toolbar is never searched.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CtRecommendedExplainedBinding((LinearLayout) rootView, closeBtn, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
