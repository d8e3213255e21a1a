/*
 * Binds a search bar card holding a back-arrow image and a text input field to typed fields. bind
 * requires both children and throws naming the first missing one, and both inflate overloads go
 * through bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCustomSearchBarBinding implements ViewBinding {
    /**
     * The root is a CardView, not the MaterialCardView used by the banner bindings, and bind casts
     * to CardView to match.
     */
    private final CardView rootView;

    public final ImageView backArrow;

    public final TextInputEditText searchInput;

    public static CtCustomSearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtCustomSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View v = inflater.inflate(R.layout.ct_custom_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    private CtCustomSearchBarBinding(CardView rootView, ImageView backArrow,
            TextInputEditText searchInput) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.searchInput = searchInput;
    }

    public static CtCustomSearchBarBinding bind(View rootView) {
        int id;
        id = R.id.backArrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backArrow != null) {
            id = R.id.searchInput;
            // Cast to the Material text input subclass, so a plain EditText with this ID would
            // fail the cast.
            TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput != null) {
                // Reached only when both children exist. The root is cast to CardView at this
                // point.
                return new CtCustomSearchBarBinding((CardView) rootView, backArrow, searchInput);
            }
        }
        // Reports backArrow if the arrow is missing, and otherwise searchInput.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
