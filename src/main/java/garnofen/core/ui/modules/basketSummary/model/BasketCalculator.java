package garnofen.core.ui.modules.basketSummary.model;

import garnofen.core.data.internal.Extra;
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasEquipmentTypeMapper;

import java.util.List;

/**
 * Pay-today basket: the rental's pay-now part and the insurance are paid now; the desk part and
 * the post-pay extras at pick-up. Pre-pay extras are paid now when pre-paid extras are enabled,
 * otherwise at the desk.
 */
public class BasketCalculator implements RentalCalculator {
    protected final double insuranceAmount;
    protected final double availablePayNow;
    protected final double availablePayDesk;
    protected final boolean isPostPayTAndPEnabled;
    protected final List<Extra> prePayExtras;
    protected final List<Extra> postPayExtras;

    public BasketCalculator(double insuranceAmount, double availablePayNow, double availablePayDesk,
                            boolean isPostPayTAndPEnabled, List<Extra> prePayExtras,
                            List<Extra> postPayExtras) {
        this.insuranceAmount = insuranceAmount;
        this.availablePayNow = availablePayNow;
        this.availablePayDesk = availablePayDesk;
        this.isPostPayTAndPEnabled = isPostPayTAndPEnabled;
        this.prePayExtras = prePayExtras;
        this.postPayExtras = postPayExtras;
    }

    /**
     * The charged part of the extras: an extra included in the rate charges only the units above
     * its free one.
     */
    protected static double extrasTotal(List<Extra> extras) {
        double sum = 0.0;
        for (Extra extra : extras) {
            int free = ExtrasEquipmentTypeMapper.INSTANCE.minValue(extra.isIncludedInRate());
            sum += extra.getPrice() * Math.max(0, extra.getQuantity() - free);
        }
        return sum;
    }

    /** The rental's part of the pay-now amount, without the insurance. */
    public double getRentalPrice() {
        return availablePayNow + (isPostPayTAndPEnabled ? extrasTotal(prePayExtras) : 0.0);
    }

    public double getInsurance() {
        return insuranceAmount;
    }

    @Override
    public double getPayNow() {
        return getRentalPrice() + insuranceAmount;
    }

    @Override
    public double getPayAtDesk() {
        return availablePayDesk + extrasTotal(postPayExtras)
                + (isPostPayTAndPEnabled ? 0.0 : extrasTotal(prePayExtras));
    }

    @Override
    public double getPayLater() {
        return 0.0;
    }

    @Override
    public double getTotal() {
        return getPayNow() + getPayLater() + getPayAtDesk();
    }
}
