/*
 * Holds direct references to the eight child views of the airport marker bottom sheet layout, plus
 * its LinearLayout root, so callers reach them without repeated lookups. The inflate overloads
 * inflate that layout and hand the result to bind. bind looks up each child by resource id in a
 * fixed order and builds the holder only when all of them are present. A missing child stops the
 * lookup at the first gap and is reported as a NullPointerException naming that id; otherwise
 * every field is set once and never changes.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

public final class CtAirportMarkerBottomSheetDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the same view that bind received,
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final MaterialButton btnViewCars;

    public final ImageView imgVehiclePickupType;

    public final TextView txtAddress;

    public final TextView txtIATA;

    public final TextView txtPrice;

    public final TextView txtVehiclePickupTypeSubtitle;

    public final TextView txtVehiclePickupTypeTitle;

    public final ImageView viewDragSheet;

    private CtAirportMarkerBottomSheetDialogBinding(LinearLayout rootView2, MaterialButton btnViewCars2, ImageView imgVehiclePickupType2, TextView txtAddress2, TextView txtIATA2, TextView txtPrice2, TextView txtVehiclePickupTypeSubtitle2, TextView txtVehiclePickupTypeTitle2, ImageView viewDragSheet2) {
        this.rootView = rootView2;
        this.btnViewCars = btnViewCars2;
        this.imgVehiclePickupType = imgVehiclePickupType2;
        this.txtAddress = txtAddress2;
        this.txtIATA = txtIATA2;
        this.txtPrice = txtPrice2;
        this.txtVehiclePickupTypeSubtitle = txtVehiclePickupTypeSubtitle2;
        this.txtVehiclePickupTypeTitle = txtVehiclePickupTypeTitle2;
        this.viewDragSheet = viewDragSheet2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CtAirportMarkerBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static CtAirportMarkerBottomSheetDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent false lets the inflater use the
        // parent's layout params, while the attach is left to the explicit addView below. parent
        // must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.ct_airport_marker_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If rootView2 is not a LinearLayout, the final cast throws ClassCastException even when every
     * child is found.
     */
    public static CtAirportMarkerBottomSheetDialogBinding bind(View rootView2) {
        // id ends up holding the resource id of the lookup that failed. For example, if txtAddress
        // is absent, its else branch sets id to id3 and the message names txtAddress.
        int id = R.id.btnViewCars;
        MaterialButton btnViewCars2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id);
        if (btnViewCars2 != null) {
            int id2 = R.id.imgVehiclePickupType;
            ImageView imgVehiclePickupType2 = (ImageView) ViewBindings.findChildViewById(rootView2, id2);
            if (imgVehiclePickupType2 != null) {
                int id3 = R.id.txtAddress;
                TextView txtAddress2 = (TextView) ViewBindings.findChildViewById(rootView2, id3);
                if (txtAddress2 != null) {
                    int id4 = R.id.txtIATA;
                    TextView txtIATA2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (txtIATA2 != null) {
                        int id5 = R.id.txtPrice;
                        TextView txtPrice2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (txtPrice2 != null) {
                            int id6 = R.id.txtVehiclePickupTypeSubtitle;
                            TextView txtVehiclePickupTypeSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (txtVehiclePickupTypeSubtitle2 != null) {
                                int id7 = R.id.txtVehiclePickupTypeTitle;
                                TextView txtVehiclePickupTypeTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (txtVehiclePickupTypeTitle2 != null) {
                                    int id8 = R.id.viewDragSheet;
                                    ImageView viewDragSheet2 = (ImageView) ViewBindings.findChildViewById(rootView2, id8);
                                    if (viewDragSheet2 != null) {
                                        return new CtAirportMarkerBottomSheetDialogBinding((LinearLayout) rootView2, btnViewCars2, imgVehiclePickupType2, txtAddress2, txtIATA2, txtPrice2, txtVehiclePickupTypeSubtitle2, txtVehiclePickupTypeTitle2, viewDragSheet2);
                                    }
                                    id = id8;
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
