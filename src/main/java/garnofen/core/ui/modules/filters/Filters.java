/*
 * Keeps an ordered list of Filter groups and a PublishSubject that pushes that list to subscribers
 * when filtersUpdated is called. Callers change the list with add and clear and look filters up by
 * name. Changing the list alone emits nothing, so filtersUpdated must follow to notify anyone.
 * readResolve rebuilds the object after deserialization so that the subject is present again.
 */
package garnofen.core.ui.modules.filters;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filters implements Serializable {

    /**
     * The lookups below compare names with equals, so a name must match one of these exactly,
     * including case and spacing.
     */
    public static final String FILTER_MILEAGE = "Mileage";
    public static final String FILTER_FUEL_POLICY = "Fuel Policy";
    public static final String FILTER_ECO_FRIENDLY = "Eco Friendly";
    public static final String FILTER_PICK_UP = "Pick-up";
    public static final String FILTER_CAR_FEATURES = "Car Features";
    public static final String FILTER_TRANSMISSION = "Transmission";
    public static final String FILTER_PRICE_RANGE = "Price Range";
    public static final String FILTER_SUPPLIER = "Supplier";
    public static final String FILTER_CAR_SIZE = "Car Size";

    private final int tally;
    private final List<Filter> filterList;
    /**
     * Transient, so it is not serialized. After deserialization, readResolve returns a fresh
     * instance holding the same filters and a new subject.
     */
    private transient final PublishSubject<List<Filter>> filtersObservable;

    {
        // This runs for every constructor call but not during deserialization, which is why
        // readResolve goes through new Filters().
        filtersObservable = PublishSubject.create();
    }

    public PublishSubject<List<Filter>> getFiltersObservable() {
        return filtersObservable;
    }

    public Filters() {
        this.tally = 0;
        this.filterList = new ArrayList<>();
    }

    public void add(Filter option) {
        this.filterList.add(option);
    }

    public void clear() {
        this.filterList.clear();
    }

    public void filtersUpdated() {
        // Emits the live list, not a copy, so subscribers see any later add or clear. A
        // PublishSubject reaches only observers already subscribed at the moment this runs.
        filtersObservable.onNext(filterList);
    }

    public Filter get(final Integer i) {
        return filterList.get(i);
    }

    /**
     * If two filters share a name, the first one in the list wins. Returns null when none matches.
     */
    public Filter getByName(final String name) {
        for (final Filter option: filterList) {
            if (option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }

    public int getCheckedCount() {
        int numberOfChecked = 0;
        // Sums checked options across every filter; for example, filters with 1 and 3 checked
        // options give 4.
        for (final Filter filter : filterList) {
            for (final Option item : filter.getOptions()) {
                if (item.isChecked()) {
                    numberOfChecked++;
                }
            }
        }
        return numberOfChecked;
    }

    public List<Filter> getFilterList() {
        return this.filterList;
    }

    public int getOriginalCount() {
        return 0;
    }

    public boolean hasFilter(final String name) {
        for (final Filter option: filterList) {
            if (option.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean notExist(final String name) {
        return !hasFilter(name);
    }

    public int size() {
        return filterList.size();
    }

    private Object readResolve() {
        final Filters restored = new Filters();
        // Copies the deserialized references into the fresh list. The Filter objects themselves
        // are shared, not cloned.
        restored.filterList.addAll(filterList);
        return restored;
    }

}
