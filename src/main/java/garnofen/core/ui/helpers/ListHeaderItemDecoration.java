package garnofen.core.ui.helpers;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a sticky header over the list. The header for the first visible item stays pinned at the
 * top, and the next header pushes it up when it scrolls into contact.
 */
public class ListHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderInterface listener;

    public ListHeaderItemDecoration(StickyHeaderInterface listener) {
        this.listener = listener;
    }

    /**
     * Runs after the rows are drawn, so the header paints on top of them. Nothing is drawn when
     * there is no first visible position or no child to test against.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int topChildPosition = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            topChildPosition = layoutManager.findFirstVisibleItemPosition();
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            topChildPosition = layoutManager.findFirstVisibleItemPosition();
        } else {
            View topChild = parent.getChildAt(0);
            if (null == topChild) {
                return;
            }
            topChildPosition = parent.getChildAdapterPosition(topChild);
        }

        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // A new header view is inflated and bound on every frame. It is never attached to the
        // parent, so it has to be measured and laid out by hand before it can draw.
        View currentHeader = getHeaderViewForItem(topChildPosition, parent);
        fixLayoutSize(parent, currentHeader);

        // The child spanning the header's bottom edge decides whether the header stays pinned or
        // is pushed.
        View childInContact = getChildInContact(parent, currentHeader.getBottom());

        if (null == childInContact) {
            return;
        }

        // When the next header reaches the pinned one, the pinned header is drawn just above it,
        // so it slides out as the next one arrives.
        if (listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }

        drawHeader(c, currentHeader);
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        final int headerPosition = listener.getHeaderPositionForItem(itemPosition);
        final int layoutResId = listener.getHeaderLayout(headerPosition);
        final View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        listener.bindHeaderData(header, headerPosition);
        return header;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View childInContact) {
        c.save();
        // Puts the header's bottom on the next header's top. For example, a top of 30 and a height
        // of 80 draw it at -50, partly off screen.
        c.translate(0, childInContact.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * Measures the detached header as if it were a child of the parent. Its width is the parent's
     * width less horizontal padding, and its height is unspecified, so wrap_content takes its
     * natural height. Layout params are set because inflation was given the parent.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingStart()+parent.getPaddingEnd(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop()+parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        // The header is laid out at the origin; any offset comes from translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Returns the first child whose vertical span holds the contact point, with both edges
     * inclusive. If none does, it falls back to the second child, then the first. It returns null
     * only when the parent has no children.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() >= contactPoint && child.getTop() <= contactPoint) {
                childInContact = child;
                break;
            }
        }

        if (null == childInContact) {
            if (parent.getChildCount() > 1) {
                childInContact = parent.getChildAt(1);
            } else if (parent.getChildCount() > 0) {
                childInContact = parent.getChildAt(0);
            }
        }

        return childInContact;
    }

    public interface StickyHeaderInterface {
        /**
         * This method gets called by {@link ListHeaderItemDecoration} to fetch the position of the header item in the adapter
         * that is used for (represents) item at specified adapter position.
         *
         * @param itemPosition is the position of the item to draw or move for.
         * @return start position of the header item in the adapter.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to get layout resource id for the header item at specified adapter's position.
         *
         * @param headerPosition of the item in the adapter.
         * @return layout resource id.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to setup the header View.
         *
         * @param header is the {@code View} storing the headers view to set up.
         * @param headerPosition of the item in the adapter.
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * This method gets called by {@link ListHeaderItemDecoration} to verify whether the item represents header item.
         *
         * @param itemPosition of the item in the adapter.
         * @return true, if item at the specified adapter's position represents the header item.
         */
        boolean isHeader(int itemPosition);
    }


}
