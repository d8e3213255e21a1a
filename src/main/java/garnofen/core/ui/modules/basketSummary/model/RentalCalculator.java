package garnofen.core.ui.modules.basketSummary.model;

/**
 * The four sums of a basket: the total, and its split into paid now, at the desk and later.
 */
public interface RentalCalculator {
    double getTotal();

    double getPayNow();

    double getPayAtDesk();

    double getPayLater();
}
