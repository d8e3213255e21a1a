/*
 * Moves the rental's pay-now part to a later charge and leaves the desk amounts as they are. The
 * total therefore matches the pay-today basket.
 */
package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.data.internal.Extra;

import java.util.List;

/**
 * Pay-later basket: the rental's pay-now part is deducted later; only the insurance is paid now.
 */
public class PayLaterBasketCalculator extends BasketCalculator {

    public PayLaterBasketCalculator(double insuranceAmount, double availablePayNow,
                                    double availablePayDesk, boolean isPostPayTAndPEnabled,
                                    List<Extra> prePayExtras, List<Extra> postPayExtras) {
        super(insuranceAmount, availablePayNow, availablePayDesk, isPostPayTAndPEnabled,
                prePayExtras, postPayExtras);
    }

    @Override
    public double getPayNow() {
        // Only the insurance is paid now. For example, with insurance 15, pay-now 100 and pre-paid
        // extras 20 enabled, 15 is paid now and 120 later.
        return insuranceAmount;
    }

    @Override
    public double getPayLater() {
        // This includes the pre-paid extras when that setting is on, and getTotal still adds now,
        // later and desk.
        return getRentalPrice();
    }
}
