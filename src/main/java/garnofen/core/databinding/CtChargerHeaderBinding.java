/*
 * Gives typed access to the single section-title TextView of the charger header layout and to its
 * LinearLayout root. inflate builds the layout, and bind checks that the title exists before
 * wrapping it.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import androidx.annotation.Nullable;

public final class CtChargerHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtChargeTypesSectionTitle;

    private CtChargerHeaderBinding(LinearLayout rootView2, TextView txtChargeTypesSectionTitle2) {
        this.rootView = rootView2;
        this.txtChargeTypesSectionTitle = txtChargeTypesSectionTitle2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CtChargerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtChargerHeaderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done by addView, so parent must not
        // be null when attachToParent is true.
        View root = inflater.inflate(R.layout.ct_charger_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CtChargerHeaderBinding bind(View rootView2) {
        // With one required child, a missing title is the only possible failure, so the thrown
        // message always names the title's id.
        int id = R.id.txtChargeTypesSectionTitle;
        TextView txtChargeTypesSectionTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (txtChargeTypesSectionTitle2 != null) {
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new CtChargerHeaderBinding((LinearLayout) rootView2, txtChargeTypesSectionTitle2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
