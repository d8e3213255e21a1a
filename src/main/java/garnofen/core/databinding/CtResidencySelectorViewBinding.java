/*
 * Wraps the ct_residency_selector_view layout in typed fields for its disclaimer text, its toolbar
 * and its list. inflate builds the view tree and passes it to bind, which looks up the three
 * children in order and either returns a binding that holds all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class CtResidencySelectorViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialTextView disclaimerText;

  public final MaterialToolbar provinceSearchToolbar;

  /**
   * bind only locates the RecyclerView and sets no adapter or layout manager on it.
   */
  public final RecyclerView residencyRecyclerView;

  private CtResidencySelectorViewBinding(LinearLayout rootView,
      MaterialTextView disclaimerText, MaterialToolbar provinceSearchToolbar,
      RecyclerView residencyRecyclerView) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.provinceSearchToolbar = provinceSearchToolbar;
    this.residencyRecyclerView = residencyRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtResidencySelectorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtResidencySelectorViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.ct_residency_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtResidencySelectorViewBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disclaimerText;
      MaterialTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // Reached only when disclaimerText was found; if provinceSearchToolbar is then null, id
      // still equals R.id.provinceSearchToolbar and the error names it.
      id = R.id.provinceSearchToolbar;
      MaterialToolbar provinceSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (provinceSearchToolbar == null) {
        break missingId;
      }

      id = R.id.residencyRecyclerView;
      RecyclerView residencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (residencyRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // after all three lookups have passed.
      return new CtResidencySelectorViewBinding((LinearLayout) rootView, disclaimerText,
          provinceSearchToolbar, residencyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
