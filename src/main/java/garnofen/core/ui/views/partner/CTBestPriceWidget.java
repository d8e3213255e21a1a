/*
 * Best-price partner widget that replaces the base widget's layout with its own and exposes its
 * call-to-action view for a click listener and a price text.
 */
package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import garnofen.core.R;

public class CTBestPriceWidget extends CTSimpleWidget {
    /**
     * Set inside init(), which runs from the superclass constructor before this class's field
     * initializers; giving this field an initializer would reset it to null after super() returns.
     */
    View rootView;

    public CTBestPriceWidget(Context context) {
        super(context);
    }

    public CTBestPriceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTBestPriceWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        rootView = inflate(context, R.layout.ct_partner_bestprice_widget, this);
    }

    public void setOnCTAClickListener(OnClickListener clickListener) {
        rootView.findViewById(R.id.bestPriceCTA).setOnClickListener(clickListener);
    }

    public void setPrice(String price) {
        ((TextView) rootView.findViewById(R.id.bestPriceCTA)).setText(price);
    }
}
