/*
 * Binds the views of a card showing pickup and drop-off details, driver age, a border and a shape
 * label to typed fields, so callers reach each child without repeated lookups. Both inflate
 * overloads build the view tree from the layout resource and hand it to bind. bind resolves every
 * required child once and throws if any is missing, so it never returns a partly filled object.
 * The fields are final and set only in the private constructor, so a binding keeps the same views
 * for its whole lifetime.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCarBlockReturnItemBinding implements ViewBinding {
    /**
     * Kept private behind getRoot, which returns it typed as the card class. bind casts the view
     * it is given to that class, so a root of another type fails with ClassCastException.
     */
    private final MaterialCardView rootView;

    public final View border;

    public final TextView driverAge;

    public final ConstraintLayout driverAgeContainer;

    public final TextView dropOffDateTime;

    public final TextView dropOffLocation;

    public final ConstraintLayout locationContainer;

    public final TextView pickupDateTime;

    public final TextView pickupLocation;

    /**
     * This is the same object as rootView. bind takes it from the cast root instead of looking it
     * up by ID, so it can never be reported as missing.
     */
    public final MaterialCardView returnDetailsCard;

    public final TextView shape;

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * unattached until the caller adds it somewhere.
     */
    public static CtCarBlockReturnItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtCarBlockReturnItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with a fixed false lets the inflater create layout parameters suited to
        // that parent, while attachment is left to the check below.
        View v = inflater.inflate(R.layout.ct_car_block_return_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent together with true throws
            // NullPointerException here.
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private CtCarBlockReturnItemBinding(MaterialCardView rootView, View border, TextView driverAge,
            ConstraintLayout driverAgeContainer, TextView dropOffDateTime,
            TextView dropOffLocation, ConstraintLayout locationContainer, TextView pickupDateTime,
            TextView pickupLocation, MaterialCardView returnDetailsCard, TextView shape) {
        this.rootView = rootView;
        this.border = border;
        this.driverAge = driverAge;
        this.driverAgeContainer = driverAgeContainer;
        this.dropOffDateTime = dropOffDateTime;
        this.dropOffLocation = dropOffLocation;
        this.locationContainer = locationContainer;
        this.pickupDateTime = pickupDateTime;
        this.pickupLocation = pickupLocation;
        this.returnDetailsCard = returnDetailsCard;
        this.shape = shape;
    }

    public static CtCarBlockReturnItemBinding bind(View rootView) {
        // Reassigned before every lookup, so when a check fails it still holds the ID of the first
        // missing view, which the final throw reports. For example, if border and driverAge are
        // found but driverAgeContainer is not, the message names driverAgeContainer and none of
        // the later IDs are checked.
        int id;
        id = R.id.border;
        // The lookup searches the views below rootView, not rootView itself. A view found with the
        // wrong class fails at its cast with ClassCastException rather than at the null check.
        View border = ViewBindings.findChildViewById(rootView, id);
        if (border != null) {
            id = R.id.driverAge;
            TextView driverAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (driverAge != null) {
                id = R.id.driverAgeContainer;
                ConstraintLayout driverAgeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (driverAgeContainer != null) {
                    id = R.id.dropOffDateTime;
                    TextView dropOffDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dropOffDateTime != null) {
                        id = R.id.dropOffLocation;
                        TextView dropOffLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dropOffLocation != null) {
                            id = R.id.locationContainer;
                            ConstraintLayout locationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (locationContainer != null) {
                                id = R.id.pickupDateTime;
                                TextView pickupDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (pickupDateTime != null) {
                                    id = R.id.pickupLocation;
                                    TextView pickupLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pickupLocation != null) {
                                        MaterialCardView returnDetailsCard = (MaterialCardView) rootView;
                                        id = R.id.shape;
                                        TextView shape = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (shape != null) {
                                            // Reached only when all nine child lookups succeeded.
                                            // The root is cast again here, so getRoot() and
                                            // returnDetailsCard return the same card.
                                            return new CtCarBlockReturnItemBinding((MaterialCardView) rootView, border, driverAge, driverAgeContainer, dropOffDateTime, dropOffLocation, locationContainer, pickupDateTime, pickupLocation, returnDetailsCard, shape);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message turns the failing ID into its full
        // resource name through the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
