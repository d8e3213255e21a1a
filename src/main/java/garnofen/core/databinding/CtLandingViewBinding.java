/*
 * Binds the screen layout ct_landing_view, a LinearLayout root holding two included sub-layouts, a
 * fragment container and a toolbar. Bind looks each one up in turn. It binds each include through
 * that include's own bind method before moving on, so the returned holder contains ready nested
 * holders. The first missing ID ends the chain with a NullPointerException naming it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtLandingViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * A nested holder rather than a view. Its own fields reach the views inside the included
     * layout.
     */
    public final CtLandingRecycleViewBinding landingRecycleView;

    /**
     * Built by CtLandingShimmerBinding.bind, so all seventeen placeholder children are already
     * checked by the time this holder exists.
     */
    public final CtLandingShimmerBinding landingShimmer;

    public final FragmentContainerView loyaltyAccountBanner;

    public final MaterialToolbar searchToolbar;

    public static CtLandingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CtLandingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View result = inflater.inflate(garnofen.core.R.layout.ct_landing_view, root, false);
        if (attachToParent) {
            root.addView(result);
        }
        return bind(result);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private CtLandingViewBinding(LinearLayout rootView, CtLandingRecycleViewBinding landingRecycleView,
                                 CtLandingShimmerBinding landingShimmer,
                                 FragmentContainerView loyaltyAccountBanner,
                                 MaterialToolbar searchToolbar) {
        this.rootView = rootView;
        this.landingRecycleView = landingRecycleView;
        this.landingShimmer = landingShimmer;
        this.loyaltyAccountBanner = loyaltyAccountBanner;
        this.searchToolbar = searchToolbar;
    }

    public static CtLandingViewBinding bind(View view) {

        int id;
        missingId:
        {
            id = R.id.landingRecycleView;
            // Not cast, because the included view is handed whole to the nested bind, which does
            // its own cast and lookups.
            View landingRecycleView = ViewBindings.findChildViewById(view, id);
            if (landingRecycleView != null) {

                // The nested bind runs immediately, before the later lookups. Any exception it
                // raises therefore surfaces before the fragment container or toolbar are checked.
                CtLandingRecycleViewBinding binding_landingRecycleView = CtLandingRecycleViewBinding.bind(landingRecycleView);

                id = R.id.landingShimmer;
                View landingShimmer = ViewBindings.findChildViewById(view, id);
                if (landingShimmer != null) {

                    // For example, if the shimmer include lacks viewTitle,
                    // CtLandingShimmerBinding.bind throws with that name, and this method never
                    // reaches loyalty_account_banner.
                    CtLandingShimmerBinding binding_landingShimmer = CtLandingShimmerBinding.bind(landingShimmer);

                    // The resource ID uses underscores while the field is camel case. A failure
                    // here names loyalty_account_banner in the message.
                    id = R.id.loyalty_account_banner;
                    FragmentContainerView loyaltyAccountBanner = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                    if (loyaltyAccountBanner != null) {
                        id = R.id.searchToolbar;
                        MaterialToolbar searchToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                        if (searchToolbar != null) {
                            return new CtLandingViewBinding((LinearLayout) view, binding_landingRecycleView, binding_landingShimmer, loyaltyAccountBanner, searchToolbar);
                        }
                    }
                }
            }
        }
        // Only the IDs checked directly in this method reach this line. Failures inside the nested
        // binds throw from those methods instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
