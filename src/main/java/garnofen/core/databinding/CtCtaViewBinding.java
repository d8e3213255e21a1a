/*
 * Binds a linear-layout container holding a single MaterialButton to typed fields, and exposes the
 * root both through getRoot and as ctaContainer.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtCtaViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton ctaBtn;

    /**
     * The same object as rootView. It is never looked up, so the button is the only required
     * child.
     */
    public final LinearLayout ctaContainer;

    public static CtCtaViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtCtaViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the layout parameters. The view is added to it below only when
        // attachToParent is true.
        View v = inflater.inflate(R.layout.ct_cta_view, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CtCtaViewBinding(LinearLayout rootView, MaterialButton ctaBtn,
            LinearLayout ctaContainer) {
        this.rootView = rootView;
        this.ctaBtn = ctaBtn;
        this.ctaContainer = ctaContainer;
    }

    public static CtCtaViewBinding bind(View rootView) {
        int id;
        // This is the only lookup. If ctaBtn is missing, or is not a MaterialButton, bind fails
        // before any binding is created.
        id = R.id.ctaBtn;
        MaterialButton ctaBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (ctaBtn != null) {
            LinearLayout ctaContainer = (LinearLayout) rootView;
            return new CtCtaViewBinding((LinearLayout) rootView, ctaBtn, ctaContainer);
        }
        // Reached only when ctaBtn is absent, so id always holds R.id.ctaBtn at this point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
