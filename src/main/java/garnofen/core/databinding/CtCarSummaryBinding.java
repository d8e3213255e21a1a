/*
 * Binds a summary layout to typed fields: a price label and value, a basket panel, a remove
 * control, a total container and a nested extras section. bind resolves each required child in
 * turn and hands the extras section's root to CtCarSummaryExtrasBinding.bind, so one call checks
 * the whole tree. inflate only builds the tree and passes it to bind.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a view. The included section's root is found here by ID,
     * and its own children are resolved by CtCarSummaryExtrasBinding.
     */
    public final CtCarSummaryExtrasBinding carSummaryExtras;

    public final LinearLayout lnlContainerTotal;

    /**
     * The same object as the root view, taken from the cast root in bind rather than from a
     * lookup.
     */
    public final LinearLayout receiptDetails;

    public final TextView vehiclePriceValue;

    public final ConstraintLayout widgetBasketPanel;

    public final TextView widgetCarRemoveBottom;

    public final TextView widgetPriceLabel;

    public static CtCarSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtCarSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to shape the layout parameters. Whether the view is added to it is
        // decided by attachToParent below.
        View v = inflater.inflate(R.layout.ct_car_summary, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CtCarSummaryBinding(LinearLayout rootView, CtCarSummaryExtrasBinding carSummaryExtras,
            LinearLayout lnlContainerTotal, LinearLayout receiptDetails, TextView vehiclePriceValue,
            ConstraintLayout widgetBasketPanel, TextView widgetCarRemoveBottom,
            TextView widgetPriceLabel) {
        this.rootView = rootView;
        this.carSummaryExtras = carSummaryExtras;
        this.lnlContainerTotal = lnlContainerTotal;
        this.receiptDetails = receiptDetails;
        this.vehiclePriceValue = vehiclePriceValue;
        this.widgetBasketPanel = widgetBasketPanel;
        this.widgetCarRemoveBottom = widgetCarRemoveBottom;
        this.widgetPriceLabel = widgetPriceLabel;
    }

    public static CtCarSummaryBinding bind(View rootView) {
        // Holds the ID being checked, so the throw names the first missing child. For example, it
        // names widgetBasketPanel when the earlier lookups all succeeded.
        int id;
        id = R.id.carSummaryExtras;
        View carSummaryExtras = ViewBindings.findChildViewById(rootView, id);
        if (carSummaryExtras != null) {
            // Called as soon as the included root is found, before the outer checks go on. If one
            // of the section's own children is missing, this inner bind throws first, and its
            // message names the inner ID rather than one of this layout's IDs.
            CtCarSummaryExtrasBinding binding_carSummaryExtras = CtCarSummaryExtrasBinding.bind(carSummaryExtras);
            id = R.id.lnlContainerTotal;
            LinearLayout lnlContainerTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnlContainerTotal != null) {
                // The root is cast here, before the remaining lookups. A root that is not a
                // LinearLayout therefore fails with ClassCastException even when every child
                // exists.
                LinearLayout receiptDetails = (LinearLayout) rootView;
                id = R.id.vehiclePriceValue;
                TextView vehiclePriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (vehiclePriceValue != null) {
                    id = R.id.widgetBasketPanel;
                    ConstraintLayout widgetBasketPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (widgetBasketPanel != null) {
                        id = R.id.widgetCarRemoveBottom;
                        TextView widgetCarRemoveBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (widgetCarRemoveBottom != null) {
                            id = R.id.widgetPriceLabel;
                            TextView widgetPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (widgetPriceLabel != null) {
                                return new CtCarSummaryBinding((LinearLayout) rootView, binding_carSummaryExtras, lnlContainerTotal, receiptDetails, vehiclePriceValue, widgetBasketPanel, widgetCarRemoveBottom, widgetPriceLabel);
                            }
                        }
                    }
                }
            }
        }
        // The outer checks report IDs of this layout, while failures inside the extras section
        // come out of the nested bind above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
