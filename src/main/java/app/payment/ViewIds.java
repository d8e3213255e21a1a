/*
 * Holds the resource ids of the message card's title, content, icon and action views as constants.
 */
package app.payment;

public abstract class ViewIds {
    public static final int titleViewId = R.id.message_card_view_title;
    public static final int messageViewId = R.id.message_card_view_content;
    public static final int iconViewId = R.id.message_card_view_icon;
    public static final int actionViewId = R.id.message_card_view_action;
}
