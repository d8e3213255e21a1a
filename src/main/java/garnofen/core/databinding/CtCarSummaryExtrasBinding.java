/*
 * Binds a receipt-style section to typed fields: vehicle title, subtitle, image and logo, text
 * views for air conditioning, bags, doors, size and transmission, and a guideline.
 * CtCarSummaryBinding uses it as a nested section, and it can also be inflated on its own. bind
 * checks ten child IDs in a fixed order and returns only when all are present. inflate builds the
 * tree from the layout resource and relies on bind for that check.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarSummaryExtrasBinding implements ViewBinding {
    /**
     * The root type is ConstraintLayout. bind casts the view it receives to that type twice: once
     * for linearLayout and once for the constructor call.
     */
    private final ConstraintLayout rootView;

    /**
     * A Guideline only helps position other views, yet it is bound and checked like any other
     * child. Removing it from the layout makes bind throw.
     */
    public final Guideline guideline2;

    /**
     * Refers to the root itself. bind assigns it from the cast root, so it is never looked up and
     * cannot fail a lookup.
     */
    public final ConstraintLayout linearLayout;

    public final TextView receiptDetailsAircon;

    public final TextView receiptDetailsBags;

    public final TextView receiptDetailsDoors;

    public final TextView receiptDetailsSize;

    public final TextView receiptDetailsTransmission;

    public final ImageView receiptLogo;

    public final ImageView receiptVehicleImage;

    public final TextView receiptVehicleSubtitle;

    public final TextView receiptVehicleTitle;

    public static CtCarSummaryExtrasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtCarSummaryExtrasBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the layout parameters. Adding the view to parent depends on
        // attachToParent, and a true flag with a null parent throws at addView.
        View v = inflater.inflate(R.layout.ct_car_summary_extras, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CtCarSummaryExtrasBinding(ConstraintLayout rootView, Guideline guideline2,
            ConstraintLayout linearLayout, TextView receiptDetailsAircon,
            TextView receiptDetailsBags, TextView receiptDetailsDoors, TextView receiptDetailsSize,
            TextView receiptDetailsTransmission, ImageView receiptLogo,
            ImageView receiptVehicleImage, TextView receiptVehicleSubtitle,
            TextView receiptVehicleTitle) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.linearLayout = linearLayout;
        this.receiptDetailsAircon = receiptDetailsAircon;
        this.receiptDetailsBags = receiptDetailsBags;
        this.receiptDetailsDoors = receiptDetailsDoors;
        this.receiptDetailsSize = receiptDetailsSize;
        this.receiptDetailsTransmission = receiptDetailsTransmission;
        this.receiptLogo = receiptLogo;
        this.receiptVehicleImage = receiptVehicleImage;
        this.receiptVehicleSubtitle = receiptVehicleSubtitle;
        this.receiptVehicleTitle = receiptVehicleTitle;
    }

    public static CtCarSummaryExtrasBinding bind(View rootView) {
        // Tracks the ID of the lookup in progress. If guideline2 through receiptDetailsSize are
        // found but receiptDetailsTransmission is missing, the throw names
        // receiptDetailsTransmission, and the four lookups after it never run.
        int id;
        id = R.id.guideline2;
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline2 != null) {
            // This cast comes after the guideline check but before the other lookups. A
            // wrong-typed root that does contain the guideline fails with ClassCastException
            // instead of the missing-view message.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;
            id = R.id.receiptDetailsAircon;
            TextView receiptDetailsAircon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiptDetailsAircon != null) {
                id = R.id.receiptDetailsBags;
                TextView receiptDetailsBags = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (receiptDetailsBags != null) {
                    id = R.id.receiptDetailsDoors;
                    TextView receiptDetailsDoors = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (receiptDetailsDoors != null) {
                        id = R.id.receiptDetailsSize;
                        TextView receiptDetailsSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (receiptDetailsSize != null) {
                            id = R.id.receiptDetailsTransmission;
                            TextView receiptDetailsTransmission = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (receiptDetailsTransmission != null) {
                                id = R.id.receiptLogo;
                                // Both image lookups cast to ImageView. A child with this ID but
                                // of another class fails here with ClassCastException, not with
                                // the missing-view message.
                                ImageView receiptLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (receiptLogo != null) {
                                    id = R.id.receiptVehicleImage;
                                    ImageView receiptVehicleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (receiptVehicleImage != null) {
                                        id = R.id.receiptVehicleSubtitle;
                                        TextView receiptVehicleSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (receiptVehicleSubtitle != null) {
                                            id = R.id.receiptVehicleTitle;
                                            TextView receiptVehicleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (receiptVehicleTitle != null) {
                                                // Reached only when all ten lookups succeeded.
                                                return new CtCarSummaryExtrasBinding((ConstraintLayout) rootView, guideline2, linearLayout, receiptDetailsAircon, receiptDetailsBags, receiptDetailsDoors, receiptDetailsSize, receiptDetailsTransmission, receiptLogo, receiptVehicleImage, receiptVehicleSubtitle, receiptVehicleTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When CtCarSummaryBinding.bind calls this method, this exception passes through that call
        // unchanged, so the reported ID is one from this section.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
