/*
 * Wraps the connection error layout, whose FrameLayout root also serves as the connectionError
 * field, together with an inner content container and a retry icon. bind casts the root, looks up
 * the two inner views by id, and throws a NullPointerException naming the first one that is
 * missing.
 */
package garnofen.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import garnofen.core.R;

import androidx.annotation.Nullable;

public final class CtConnectionErrorBinding implements ViewBinding {

    /**
     * Points to the same object as rootView, since bind passes the cast root for both.
     */
    public final FrameLayout connectionError;

    public final LinearLayout connectionErrorContent;

    public final ImageView imgTryAgainIcon;

    private final FrameLayout rootView;

    private CtConnectionErrorBinding(FrameLayout rootView2, FrameLayout connectionError2, LinearLayout connectionErrorContent2, ImageView imgTryAgainIcon2) {
        this.rootView = rootView2;
        this.connectionError = connectionError2;
        this.connectionErrorContent = connectionErrorContent2;
        this.imgTryAgainIcon = imgTryAgainIcon2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CtConnectionErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtConnectionErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than the inflater, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.ct_connection_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CtConnectionErrorBinding bind(View rootView2) {
        // Left unassigned at first; each failure branch assigns it exactly one id before the
        // throw, which satisfies Java's definite-assignment rule.
        int id;
        // The root view itself is the connectionError frame
        FrameLayout connectionError2 = (FrameLayout) rootView2;
        // The cast above runs first, so a root that is not a FrameLayout fails with
        // ClassCastException before any child lookup.
        int id2 = R.id.connectionErrorContent;
        LinearLayout connectionErrorContent2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id2);
        if (connectionErrorContent2 != null) {
            int id3 = R.id.imgTryAgainIcon;
            ImageView imgTryAgainIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, id3);
            if (imgTryAgainIcon2 != null) {
                return new CtConnectionErrorBinding(connectionError2, connectionError2, connectionErrorContent2, imgTryAgainIcon2);
            }
            id = id3;
        } else {
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
