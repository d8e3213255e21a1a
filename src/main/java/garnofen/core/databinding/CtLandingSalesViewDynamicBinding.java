/*
 * Wraps the layout ct_landing_sales_view_dynamic in a holder of typed view references. The layout
 * has a card root holding a guideline, an image, a text group and four text views. The inflate
 * overloads create the views and pass the root to bind. Bind checks seven children in a fixed
 * order and builds the holder only when every one is present. Otherwise it throws, naming the
 * first child it could not find. The fields are final, so a holder always reflects the single view
 * tree it was bound to.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingSalesViewDynamicBinding implements ViewBinding {

    private final MaterialCardView rootView;

    public final Guideline guideline;

    public final ImageView imgSale;

    public final LinearLayout lnlTextGroup;

    /**
     * Set from the root card rather than from a search, so it is the same object that getRoot
     * returns.
     */
    public final MaterialCardView salesBannerView;

    public final TextView txtSaleCaption;

    public final TextView txtSaleDescription;

    public final TextView txtSaleTitle;

    public final TextView txtTermsAndConditions;

    /**
     * Same as the three-argument form with a null parent, so the root receives no container layout
     * params.
     */
    public static CtLandingSalesViewDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtLandingSalesViewDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The parent is passed only so the inflater can produce layout params for the root.
        // Passing false makes inflate return the layout root itself, which bind then casts to
        // MaterialCardView. Attaching is done by the explicit addView, which needs a non-null
        // root.
        View result = inflater.inflate(garnofen.core.R.layout.ct_landing_sales_view_dynamic, root, false);
        if (attachToParent) {
            root.addView(result);
        }
        return bind(result);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private CtLandingSalesViewDynamicBinding(MaterialCardView rootView, Guideline guideline,
                                             ImageView imgSale, LinearLayout lnlTextGroup,
                                             MaterialCardView salesBannerView, TextView txtSaleCaption,
                                             TextView txtSaleDescription, TextView txtSaleTitle,
                                             TextView txtTermsAndConditions) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imgSale = imgSale;
        this.lnlTextGroup = lnlTextGroup;
        this.salesBannerView = salesBannerView;
        this.txtSaleCaption = txtSaleCaption;
        this.txtSaleDescription = txtSaleDescription;
        this.txtSaleTitle = txtSaleTitle;
        this.txtTermsAndConditions = txtTermsAndConditions;
    }

    /**
     * Accepts any view, but it must be a MaterialCardView whose descendants carry all seven IDs
     * below, each of the declared type. A wrong type gives ClassCastException and a missing ID
     * gives NullPointerException.
     */
    public static CtLandingSalesViewDynamicBinding bind(View view) {

        int id;
        // The nested ifs form a chain: a null at any level leaves this block with id still set to
        // that step's ID. For example, with txtSaleDescription missing, the caption has already
        // been found, but the title and terms lookups are skipped and the message names
        // txtSaleDescription.
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.imgSale;
                ImageView imgSale = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgSale != null) {
                    id = R.id.lnlTextGroup;
                    LinearLayout lnlTextGroup = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (lnlTextGroup != null) {

                        // Needs no lookup because the root is the banner card; this line sits
                        // mid-chain but does not change id.
                        MaterialCardView salesBannerView = (MaterialCardView) view;
                        id = R.id.txtSaleCaption;
                        TextView txtSaleCaption = (TextView) ViewBindings.findChildViewById(view, id);
                        if (txtSaleCaption != null) {
                            id = R.id.txtSaleDescription;
                            TextView txtSaleDescription = (TextView) ViewBindings.findChildViewById(view, id);
                            if (txtSaleDescription != null) {
                                id = R.id.txtSaleTitle;
                                TextView txtSaleTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtSaleTitle != null) {
                                    id = R.id.txtTermsAndConditions;
                                    TextView txtTermsAndConditions = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtTermsAndConditions != null) {
                                        // The root view is passed twice, once as rootView and once
                                        // as salesBannerView, so both fields share one object.
                                        return new CtLandingSalesViewDynamicBinding((MaterialCardView) view, guideline, imgSale, lnlTextGroup, salesBannerView, txtSaleCaption, txtSaleDescription, txtSaleTitle, txtTermsAndConditions);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup leads here. The ID saved in the chain becomes a resource name so
        // the message shows which view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
