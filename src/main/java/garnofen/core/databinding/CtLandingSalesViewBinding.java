/*
 * Wraps the card layout ct_landing_sales_view in a holder of typed view references. Both inflate
 * overloads build the views and pass the layout's root to bind. Bind finds one image and three
 * text views under that root card and stores them with the card itself. After either entry point,
 * callers use the public final fields and getRoot; nothing in the holder changes after
 * construction.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingSalesViewBinding implements ViewBinding {

    private final MaterialCardView rootView;

    public final ImageView imageView2;

    public final TextView salesBannerHeadingTv;

    public final TextView salesBannerSubHeadingTv;

    /**
     * Holds the same object as rootView, because bind casts the root card for this field instead
     * of searching for it.
     */
    public final MaterialCardView salesBannerView;

    public final TextView salesTermsAndConditionsTv;

    /**
     * Inflates with no parent and no attaching, so the root card gets no layout params from a
     * container.
     */
    public static CtLandingSalesViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtLandingSalesViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent, which the casts in bind need. When attachToParent is true, root must be non-null
        // because addView is called on it.
        View result = inflater.inflate(garnofen.core.R.layout.ct_landing_sales_view, root, false);
        if (attachToParent) {
            root.addView(result);
        }
        return bind(result);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private CtLandingSalesViewBinding(MaterialCardView rootView, ImageView imageView2,
                                      TextView salesBannerHeadingTv, TextView salesBannerSubHeadingTv,
                                      MaterialCardView salesBannerView, TextView salesTermsAndConditionsTv) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.salesBannerHeadingTv = salesBannerHeadingTv;
        this.salesBannerSubHeadingTv = salesBannerSubHeadingTv;
        this.salesBannerView = salesBannerView;
        this.salesTermsAndConditionsTv = salesTermsAndConditionsTv;
    }

    public static CtLandingSalesViewBinding bind(View view) {

        int id;
        // Each step stores its ID in id before the search. A null result skips the rest of the
        // labeled block and falls through to the throw, so id names the first missing view. For
        // example, if the heading is absent, the message uses R.id.salesBannerHeadingTv and the
        // two later lookups never run.
        missingId:
        {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.salesBannerHeadingTv;
                TextView salesBannerHeadingTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (salesBannerHeadingTv != null) {
                    id = R.id.salesBannerSubHeadingTv;
                    TextView salesBannerSubHeadingTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (salesBannerSubHeadingTv != null) {

                        // The root card is the banner itself, so it needs no lookup. A root that
                        // is not a MaterialCardView fails here with ClassCastException.
                        MaterialCardView salesBannerView = (MaterialCardView) view;
                        id = R.id.salesTermsAndConditionsTv;
                        TextView salesTermsAndConditionsTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (salesTermsAndConditionsTv != null) {
                            return new CtLandingSalesViewBinding((MaterialCardView) view, imageView2, salesBannerHeadingTv, salesBannerSubHeadingTv, salesBannerView, salesTermsAndConditionsTv);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the saved numeric ID
        // into its readable resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
