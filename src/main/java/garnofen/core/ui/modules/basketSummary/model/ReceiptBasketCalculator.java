/*
 * Holds four sums fixed at construction and hands each back unchanged through the RentalCalculator
 * getters. Nothing is recomputed or checked, so the total need not equal pay now plus desk plus
 * later.
 */
package garnofen.core.ui.modules.basketSummary.model;

/**
 * Basket of a booking already made: the sums come from the stored booking as they were charged.
 */
public class ReceiptBasketCalculator implements RentalCalculator {
    private final double totalPrice;
    private final double payLaterPrice;
    private final double deskPrice;
    private final double payNowPrice;

    /**
     * Arguments come in the order total, pay later, desk, pay now, which is not the getter order,
     * so positional callers must match it exactly.
     */
    public ReceiptBasketCalculator(double totalPrice, double payLaterPrice, double deskPrice,
                                   double payNowPrice) {
        this.totalPrice = totalPrice;
        this.payLaterPrice = payLaterPrice;
        this.deskPrice = deskPrice;
        this.payNowPrice = payNowPrice;
    }

    @Override
    public double getTotal() {
        return totalPrice;
    }

    @Override
    public double getPayNow() {
        return payNowPrice;
    }

    @Override
    public double getPayAtDesk() {
        return deskPrice;
    }

    @Override
    public double getPayLater() {
        return payLaterPrice;
    }
}
