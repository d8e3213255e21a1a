/*
 * Binds the placeholder layout ct_landing_shimmer, a LinearLayout root holding four plain option
 * rows and thirteen ShimmerFrameLayout blocks for the location, suppliers, title and the numbered
 * USP items. The inflate overloads create the views and call bind, which looks up all seventeen
 * children one after another. The holder is built only when every child is found and has its
 * declared type. The first missing child stops the chain and is reported by name in a
 * NullPointerException. Every reference is final, so a holder stays tied to the single view tree
 * it was bound to. CtLandingViewBinding also calls bind on an included copy of this layout.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingShimmerBinding implements ViewBinding {

    /**
     * The root LinearLayout, obtained by casting the view given to bind rather than by a search.
     */
    private final LinearLayout rootView;

    /**
     * The four containerOption fields are LinearLayouts, unlike the ShimmerFrameLayout fields
     * below. Bind casts each found view to its declared type, so if the layout swaps one kind for
     * the other, bind fails with ClassCastException instead of returning.
     */
    public final LinearLayout containerOption1;

    public final LinearLayout containerOption2;

    public final LinearLayout containerOption3;

    public final LinearLayout containerOption4;

    public final ShimmerFrameLayout viewLocation;

    public final ShimmerFrameLayout viewSuppliers;

    public final ShimmerFrameLayout viewTitle;

    /**
     * The USP icons and texts come in numbered sets from 1 to 4. Each number is its own ID lookup,
     * so a fifth item would need a new field, constructor parameter, lookup step and argument in
     * bind.
     */
    public final ShimmerFrameLayout viewUSPIcon1;

    public final ShimmerFrameLayout viewUSPIcon2;

    public final ShimmerFrameLayout viewUSPIcon3;

    public final ShimmerFrameLayout viewUSPIcon4;

    public final ShimmerFrameLayout viewUSPLogo;

    public final ShimmerFrameLayout viewUSPText1;

    public final ShimmerFrameLayout viewUSPText2;

    public final ShimmerFrameLayout viewUSPText3;

    public final ShimmerFrameLayout viewUSPText4;

    public final ShimmerFrameLayout viewUSPTitle;

    /**
     * Delegates with a null parent and no attaching, so the root LinearLayout gets no layout
     * params from any container.
     */
    public static CtLandingShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtLandingShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind casts to
        // LinearLayout. If inflate were given true, it would return the parent instead. The
        // optional addView attaches afterwards and needs a non-null root.
        View result = inflater.inflate(garnofen.core.R.layout.ct_landing_shimmer, root, false);
        if (attachToParent) {
            root.addView(result);
        }
        return bind(result);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind. Many parameters share the ShimmerFrameLayout
     * type, so the argument order in bind's return must match this list exactly; a swap would
     * still compile but would wire fields to the wrong views.
     */
    private CtLandingShimmerBinding(LinearLayout rootView, LinearLayout containerOption1,
                                    LinearLayout containerOption2, LinearLayout containerOption3,
                                    LinearLayout containerOption4, ShimmerFrameLayout viewLocation,
                                    ShimmerFrameLayout viewSuppliers, ShimmerFrameLayout viewTitle,
                                    ShimmerFrameLayout viewUSPIcon1, ShimmerFrameLayout viewUSPIcon2,
                                    ShimmerFrameLayout viewUSPIcon3, ShimmerFrameLayout viewUSPIcon4,
                                    ShimmerFrameLayout viewUSPLogo, ShimmerFrameLayout viewUSPText1,
                                    ShimmerFrameLayout viewUSPText2, ShimmerFrameLayout viewUSPText3,
                                    ShimmerFrameLayout viewUSPText4, ShimmerFrameLayout viewUSPTitle) {
        this.rootView = rootView;
        this.containerOption1 = containerOption1;
        this.containerOption2 = containerOption2;
        this.containerOption3 = containerOption3;
        this.containerOption4 = containerOption4;
        this.viewLocation = viewLocation;
        this.viewSuppliers = viewSuppliers;
        this.viewTitle = viewTitle;
        this.viewUSPIcon1 = viewUSPIcon1;
        this.viewUSPIcon2 = viewUSPIcon2;
        this.viewUSPIcon3 = viewUSPIcon3;
        this.viewUSPIcon4 = viewUSPIcon4;
        this.viewUSPLogo = viewUSPLogo;
        this.viewUSPText1 = viewUSPText1;
        this.viewUSPText2 = viewUSPText2;
        this.viewUSPText3 = viewUSPText3;
        this.viewUSPText4 = viewUSPText4;
        this.viewUSPTitle = viewUSPTitle;
    }

    /**
     * Precondition: view is a LinearLayout whose descendants include all seventeen IDs below. The
     * same method serves both inflate and callers that already hold an inflated or included tree.
     */
    public static CtLandingShimmerBinding bind(View view) {

        int id;
        // Leaving this labeled block early is the only route to the throw. Each level runs only if
        // the level above found its view, so later IDs are never searched once one is missing.
        missingId:
        {
            // Lookups run in alphabetical order of field name, starting with the four containers.
            // Only the first absent ID is reported, even if several are missing.
            id = R.id.containerOption1;
            LinearLayout containerOption1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerOption1 != null) {
                id = R.id.containerOption2;
                LinearLayout containerOption2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (containerOption2 != null) {
                    id = R.id.containerOption3;
                    LinearLayout containerOption3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (containerOption3 != null) {
                        id = R.id.containerOption4;
                        LinearLayout containerOption4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (containerOption4 != null) {
                            id = R.id.viewLocation;
                            // First of the thirteen ShimmerFrameLayout lookups. By this point all
                            // four containers have been found, so a failure here names
                            // viewLocation.
                            ShimmerFrameLayout viewLocation = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                            if (viewLocation != null) {
                                id = R.id.viewSuppliers;
                                ShimmerFrameLayout viewSuppliers = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                if (viewSuppliers != null) {
                                    id = R.id.viewTitle;
                                    ShimmerFrameLayout viewTitle = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (viewTitle != null) {
                                        // The numbered icons are checked in order from 1 to 4. If
                                        // viewUSPIcon3 is missing, icons 1 and 2 have been found,
                                        // and the message names viewUSPIcon3.
                                        id = R.id.viewUSPIcon1;
                                        ShimmerFrameLayout viewUSPIcon1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (viewUSPIcon1 != null) {
                                            id = R.id.viewUSPIcon2;
                                            ShimmerFrameLayout viewUSPIcon2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (viewUSPIcon2 != null) {
                                                id = R.id.viewUSPIcon3;
                                                ShimmerFrameLayout viewUSPIcon3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (viewUSPIcon3 != null) {
                                                    id = R.id.viewUSPIcon4;
                                                    ShimmerFrameLayout viewUSPIcon4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (viewUSPIcon4 != null) {
                                                        id = R.id.viewUSPLogo;
                                                        ShimmerFrameLayout viewUSPLogo = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                        if (viewUSPLogo != null) {
                                                            // The text blocks follow the logo. Each step
                                                            // overwrites id, which makes id reflect only the
                                                            // step that failed.
                                                            id = R.id.viewUSPText1;
                                                            ShimmerFrameLayout viewUSPText1 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (viewUSPText1 != null) {
                                                                id = R.id.viewUSPText2;
                                                                ShimmerFrameLayout viewUSPText2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                if (viewUSPText2 != null) {
                                                                    id = R.id.viewUSPText3;
                                                                    ShimmerFrameLayout viewUSPText3 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (viewUSPText3 != null) {
                                                                        id = R.id.viewUSPText4;
                                                                        ShimmerFrameLayout viewUSPText4 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (viewUSPText4 != null) {
                                                                            id = R.id.viewUSPTitle;
                                                                            ShimmerFrameLayout viewUSPTitle = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            // Last check. Passing it means all seventeen
                                                                            // children were found as non-null views of the
                                                                            // expected types.
                                                                            if (viewUSPTitle != null) {
                                                                                // The root is cast to LinearLayout here, at the end
                                                                                // of the chain, so a wrong root type shows up only
                                                                                // after every child lookup has succeeded.
                                                                                return new CtLandingShimmerBinding((LinearLayout) view, containerOption1, containerOption2, containerOption3, containerOption4, viewLocation, viewSuppliers, viewTitle, viewUSPIcon1, viewUSPIcon2, viewUSPIcon3, viewUSPIcon4, viewUSPLogo, viewUSPText1, viewUSPText2, viewUSPText3, viewUSPText4, viewUSPTitle);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any of the seventeen checks fails. For example, a layout without viewSuppliers
        // reaches this line with id equal to R.id.viewSuppliers, and getResourceName turns that
        // into the readable name used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
