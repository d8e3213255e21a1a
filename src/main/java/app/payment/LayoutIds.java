/*
 * Holds the message card layout resource id as a constant.
 */
package app.payment;

public abstract class LayoutIds {
    public static final int layoutId = R.layout.message_card_view;
}
