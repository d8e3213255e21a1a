/*
 * Holds the child views of one charger type item: an icon, two guidelines, four text views and two
 * separator views, all rooted in a ConstraintLayout. inflate inflates the item layout and passes
 * it to bind. bind resolves the nine children by id one after another and constructs the holder
 * only when every one is found. The first missing child ends the search and is reported by
 * resource name in a NullPointerException; no partial holder is ever returned.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import garnofen.core.R;

import androidx.annotation.Nullable;

public final class CtChargerTypeItemBinding implements ViewBinding {
    /**
     * The root field is declared after these, but the constructor still assigns it first; field
     * declaration order has no effect on behaviour.
     */
    public final ImageView chargerTypeIcon;

    /**
     * Guidelines are looked up and kept like any other child, so the layout must still contain
     * both for bind to succeed.
     */
    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final TextView txtChargeAvailability;

    public final TextView txtChargeSpeed;

    public final TextView txtChargeSpeedLabel;

    public final TextView txtChargerName;

    private final ConstraintLayout rootView;

    /**
     * Typed only as View because bind does no cast for the separators, so any view type with this
     * id is accepted.
     */
    public final View viewSeparatorOne;

    public final View viewSeparatorTwo;

    private CtChargerTypeItemBinding(ConstraintLayout rootView2, ImageView chargerTypeIcon2, Guideline endGuideline2, Guideline startGuideline2, TextView txtChargeAvailability2, TextView txtChargeSpeed2, TextView txtChargeSpeedLabel2, TextView txtChargerName2, View viewSeparatorOne2, View viewSeparatorTwo2) {
        this.rootView = rootView2;
        this.chargerTypeIcon = chargerTypeIcon2;
        this.endGuideline = endGuideline2;
        this.startGuideline = startGuideline2;
        this.txtChargeAvailability = txtChargeAvailability2;
        this.txtChargeSpeed = txtChargeSpeed2;
        this.txtChargeSpeedLabel = txtChargeSpeedLabel2;
        this.txtChargerName = txtChargerName2;
        this.viewSeparatorOne = viewSeparatorOne2;
        this.viewSeparatorTwo = viewSeparatorTwo2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CtChargerTypeItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, no container layout params apply to the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static CtChargerTypeItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but attaches through addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ct_charger_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CtChargerTypeItemBinding bind(View rootView2) {
        // On failure, id is overwritten in the matching else branch with the id looked up last.
        // For example, if chargerTypeIcon and both guidelines are found but txtChargeAvailability
        // is not, id becomes id4.
        int id = R.id.chargerTypeIcon;
        ImageView chargerTypeIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (chargerTypeIcon2 != null) {
            int id2 = R.id.endGuideline;
            Guideline endGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView2, id2);
            if (endGuideline2 != null) {
                int id3 = R.id.startGuideline;
                Guideline startGuideline2 = (Guideline) ViewBindings.findChildViewById(rootView2, id3);
                if (startGuideline2 != null) {
                    int id4 = R.id.txtChargeAvailability;
                    TextView txtChargeAvailability2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (txtChargeAvailability2 != null) {
                        int id5 = R.id.txtChargeSpeed;
                        TextView txtChargeSpeed2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (txtChargeSpeed2 != null) {
                            int id6 = R.id.txtChargeSpeedLabel;
                            TextView txtChargeSpeedLabel2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (txtChargeSpeedLabel2 != null) {
                                int id7 = R.id.txtChargerName;
                                TextView txtChargerName2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (txtChargerName2 != null) {
                                    int id8 = R.id.viewSeparatorOne;
                                    // There is no cast here, so this lookup can fail only by
                                    // returning null.
                                    View viewSeparatorOne2 = ViewBindings.findChildViewById(rootView2, id8);
                                    if (viewSeparatorOne2 != null) {
                                        int id9 = R.id.viewSeparatorTwo;
                                        View viewSeparatorTwo2 = ViewBindings.findChildViewById(rootView2, id9);
                                        if (viewSeparatorTwo2 != null) {
                                            // The root cast to ConstraintLayout throws
                                            // ClassCastException if the inflated top view is of
                                            // another type.
                                            return new CtChargerTypeItemBinding((ConstraintLayout) rootView2, chargerTypeIcon2, endGuideline2, startGuideline2, txtChargeAvailability2, txtChargeSpeed2, txtChargeSpeedLabel2, txtChargerName2, viewSeparatorOne2, viewSeparatorTwo2);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only after a null lookup; getResourceName maps the stored id to its name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
