/*
 * LinearLayout whose every constructor ends by calling init(), which inflates a layout and
 * attaches it as this view's children; subclasses override init() to inflate a different layout.
 */
package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import garnofen.core.R;

public class CTSimpleWidget extends LinearLayout {

    public CTSimpleWidget(Context context) {
        super(context);
        init(context);
    }

    public CTSimpleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CTSimpleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This method is overridable and is called from the constructors, so an override runs before
     * the subclass's own fields are initialized.
     */
    public void init(Context context) {
        inflate(context, R.layout.ct_partner_simple_widget, this);
    }
}
