/*
 * Wraps the ct_search_country_item layout, a LinearLayout with a country code text view and a
 * country name text view, in typed fields. bind finds both by id and throws a NullPointerException
 * naming the first one absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtSearchCountryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView countryCode;

  public final TextView countryName;

  private CtSearchCountryItemBinding(LinearLayout rootView,
      TextView countryCode, TextView countryName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CtSearchCountryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CtSearchCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent.addView runs only when attachToParent is true, so parent
    // may be null otherwise.
    View root = inflater.inflate(R.layout.ct_search_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CtSearchCountryItemBinding bind(View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      // If countryCode was found and countryName is null, id is R.id.countryName at the break and
      // the message names it.
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other type throws ClassCastException here.
      return new CtSearchCountryItemBinding((LinearLayout) rootView, countryCode, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
