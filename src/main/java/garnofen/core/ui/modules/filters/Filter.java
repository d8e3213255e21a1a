/*
 * Holds one filter group: a name, a title value, an order value, a car-size expanded flag and a
 * mutable list of Option entries that callers fill with addOption or replace with setOptions.
 * getCheckedCount and getOptionByName scan that list. equals and hashCode use only name, title and
 * options, so two filters that differ just in order or expanded flag compare equal.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.modules.filters.domain.FilterOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Filter implements Serializable {
    private final FilterOrder filterOrder;
    private final String name;
    private final Integer title;
    /**
     * Not final, so setOptions can swap it. getOptions hands out this same list, so changes made
     * through it show up here.
     */
    private List<Option> options;
    private Boolean isCarSizeExpanded;

    public Filter(String name, Integer title, Boolean isCarSizeExpanded, FilterOrder filterOrder) {
        this.name = name;
        this.title = title;
        options = new ArrayList<>();
        this.isCarSizeExpanded = isCarSizeExpanded;
        this.filterOrder = filterOrder;

    }

    public void addOption(Option option) {
        options.add(option);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Because the runtime classes are compared, a subclass instance never equals a plain
        // Filter, even with the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Filter other = (Filter) obj;
        return Objects.equals(this.name, other.name) &&
                Objects.equals(this.title, other.title) &&
                Objects.equals(this.options, other.options);
    }

    public int getCheckedCount() {
        int numberOfChecked = 0;
        // Counts over the whole list; for example, three options with two checked gives 2, and an
        // empty list gives 0.
        for (final Option item : getOptions()) {
            if (item.isChecked()) {
                numberOfChecked++;
            }
        }
        return numberOfChecked;
    }

    public FilterOrder getFilterOrder() {
        return filterOrder;
    }

    public Boolean getIsCarSizeExpanded() {
        return this.isCarSizeExpanded;
    }

    public String getName() {
        return name;
    }

    public Option getOptionByName(String name) {
        for (final Option option: this.options) {
            // Returns the first option whose name matches, or null when none does. An option whose
            // own name is null throws here.
            if (option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }

    public List<Option> getOptions() {
        return options;
    }

    public Integer getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps the equals/hashCode contract. Since
        // options are included, the value changes each time an option is added.
        return Objects.hash(name, title, options);
    }

    public void setIsCarSizeExpanded(Boolean isCarSizeExpanded) {
        this.isCarSizeExpanded = isCarSizeExpanded;
    }

    /**
     * Later addOption calls append to the list passed in here.
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }
}
