/*
 * Binds a title and a paragraph text view inside a linear-layout header to typed fields, with the
 * root also exposed as termsHeaderCard. bind requires both text views, and inflate builds the tree
 * and passes it to bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtConditionsItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView conditionsItemTitle;

    public final TextView headerParagraphs;

    /**
     * The same object as the root view, set from the cast root in bind rather than found by ID.
     */
    public final LinearLayout termsHeaderCard;

    public static CtConditionsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtConditionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View v = inflater.inflate(R.layout.ct_conditions_item, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CtConditionsItemBinding(LinearLayout rootView, TextView conditionsItemTitle,
            TextView headerParagraphs, LinearLayout termsHeaderCard) {
        this.rootView = rootView;
        this.conditionsItemTitle = conditionsItemTitle;
        this.headerParagraphs = headerParagraphs;
        this.termsHeaderCard = termsHeaderCard;
    }

    public static CtConditionsItemBinding bind(View rootView) {
        int id;
        // The resource ID is spelled differently from the field name. The ID that is checked and
        // reported here is conditions_item_title, so searching the layout for the field name will
        // not find it.
        id = R.id.conditions_item_title;
        TextView conditionsItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (conditionsItemTitle != null) {
            id = R.id.headerParagraphs;
            TextView headerParagraphs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerParagraphs != null) {
                // Cast only after both lookups succeed, so a root of the wrong type that holds
                // both text views fails with ClassCastException.
                LinearLayout termsHeaderCard = (LinearLayout) rootView;
                return new CtConditionsItemBinding((LinearLayout) rootView, conditionsItemTitle, headerParagraphs, termsHeaderCard);
            }
        }
        // Reached when either text view is missing, and id then names the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
