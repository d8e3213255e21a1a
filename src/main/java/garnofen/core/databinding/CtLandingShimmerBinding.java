package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import garnofen.core.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Holds typed references to the views of the ct_landing_shimmer layout, whose root is a
 * LinearLayout. All seventeen child views are required, and bind refuses to build an instance
 * unless each one is present.
 */
public final class CtLandingShimmerBinding implements RootBinding {

    private final LinearLayout rootView;

    public final LinearLayout containerOption1;

    public final LinearLayout containerOption2;

    public final LinearLayout containerOption3;

    public final LinearLayout containerOption4;

    public final ShimmerFrameLayout viewLocation;

    public final ShimmerFrameLayout viewSuppliers;

    public final ShimmerFrameLayout viewTitle;

    /**
     * The numbered icon and text placeholders are distinct views, each with its own ID. Every one
     * of them, from 1 to 4, must exist in the layout.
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

    public static CtLandingShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached so that bind runs on a complete hierarchy before any
     * addView. A true attachToParent needs a non-null root, or addView throws.
     */
    public static CtLandingShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View result = inflater.inflate(garnofen.core.R.layout.ct_landing_shimmer, root, false);
        if (attachToParent) {
            root.addView(result);
        }
        return bind(result);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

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

    public static CtLandingShimmerBinding bind(View view) {

        int id;
        // The nesting stops at the first null. Because id is assigned before each lookup, the
        // exception below always reports that first gap. For example, if viewUSPIcon2 and
        // viewUSPText3 are both absent, only viewUSPIcon2 is named.
        missingId:
        {
            // Each result is cast to its declared type. A view that exists under the ID but has
            // another type throws ClassCastException rather than counting as missing.
            id = R.ViewIds.containerOption1;
            LinearLayout containerOption1 = (LinearLayout) ViewFinder.findChildView(view, id);
            if (containerOption1 != null) {
                id = R.ViewIds.containerOption2;
                LinearLayout containerOption2 = (LinearLayout) ViewFinder.findChildView(view, id);
                if (containerOption2 != null) {
                    id = R.ViewIds.containerOption3;
                    LinearLayout containerOption3 = (LinearLayout) ViewFinder.findChildView(view, id);
                    if (containerOption3 != null) {
                        id = R.ViewIds.containerOption4;
                        LinearLayout containerOption4 = (LinearLayout) ViewFinder.findChildView(view, id);
                        if (containerOption4 != null) {
                            id = R.ViewIds.viewLocation;
                            ShimmerFrameLayout viewLocation = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                            if (viewLocation != null) {
                                id = R.ViewIds.viewSuppliers;
                                ShimmerFrameLayout viewSuppliers = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                if (viewSuppliers != null) {
                                    id = R.ViewIds.viewTitle;
                                    ShimmerFrameLayout viewTitle = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                    if (viewTitle != null) {
                                        id = R.ViewIds.viewUSPIcon1;
                                        ShimmerFrameLayout viewUSPIcon1 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                        if (viewUSPIcon1 != null) {
                                            id = R.ViewIds.viewUSPIcon2;
                                            ShimmerFrameLayout viewUSPIcon2 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                            if (viewUSPIcon2 != null) {
                                                id = R.ViewIds.viewUSPIcon3;
                                                ShimmerFrameLayout viewUSPIcon3 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                if (viewUSPIcon3 != null) {
                                                    id = R.ViewIds.viewUSPIcon4;
                                                    ShimmerFrameLayout viewUSPIcon4 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                    if (viewUSPIcon4 != null) {
                                                        id = R.ViewIds.viewUSPLogo;
                                                        ShimmerFrameLayout viewUSPLogo = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                        if (viewUSPLogo != null) {
                                                            id = R.ViewIds.viewUSPText1;
                                                            ShimmerFrameLayout viewUSPText1 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                            if (viewUSPText1 != null) {
                                                                id = R.ViewIds.viewUSPText2;
                                                                ShimmerFrameLayout viewUSPText2 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                                if (viewUSPText2 != null) {
                                                                    id = R.ViewIds.viewUSPText3;
                                                                    ShimmerFrameLayout viewUSPText3 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                                    if (viewUSPText3 != null) {
                                                                        id = R.ViewIds.viewUSPText4;
                                                                        ShimmerFrameLayout viewUSPText4 = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                                        if (viewUSPText4 != null) {
                                                                            id = R.ViewIds.viewUSPTitle;
                                                                            ShimmerFrameLayout viewUSPTitle = (ShimmerFrameLayout) ViewFinder.findChildView(view, id);
                                                                            if (viewUSPTitle != null) {
                                                                                // Thirteen of these arguments share the type
                                                                                // ShimmerFrameLayout. The order is checked only by
                                                                                // position, so it must match the constructor's
                                                                                // parameter list exactly; a swap compiles and
                                                                                // silently crosses two fields.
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
        // This point is reached only when a lookup returned null. The exception is a
        // NullPointerException carrying the resource name of id, which callers catching that type
        // will receive.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
