/*
 * Binds the layout ct_landing_supplier_logos_view, a LinearLayout root holding one ImageView. The
 * inflate overloads create the views and pass the root to bind. Bind requires that image and
 * throws with its resource name when it is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import garnofen.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingSupplierLogosViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgLandingSupplierLogo;

    public static CtLandingSupplierLogosViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtLandingSupplierLogosViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind's
        // LinearLayout cast. Attaching is done separately and needs a non-null root.
        View result = inflater.inflate(garnofen.core.R.layout.ct_landing_supplier_logos_view, root, false);
        if (attachToParent) {
            root.addView(result);
        }
        return bind(result);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CtLandingSupplierLogosViewBinding(LinearLayout rootView, ImageView imgLandingSupplierLogo) {
        this.rootView = rootView;
        this.imgLandingSupplierLogo = imgLandingSupplierLogo;
    }

    public static CtLandingSupplierLogosViewBinding bind(View view) {

        int id;
        // With one lookup, the labeled block either returns or falls through with id set to
        // R.id.imgLandingSupplierLogo, the only name this message can show.
        missingId:
        {
            id = R.id.imgLandingSupplierLogo;
            ImageView imgLandingSupplierLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgLandingSupplierLogo != null) {
                return new CtLandingSupplierLogosViewBinding((LinearLayout) view, imgLandingSupplierLogo);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
