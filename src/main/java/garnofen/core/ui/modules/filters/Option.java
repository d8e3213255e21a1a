/*
 * Holds one filter choice: a display name, a text resource id, the key that matches it to cars and
 * quick filters, optional price bounds and a mutable checked flag. Serializable, so groups holding
 * it can be passed in saved state.
 */
package garnofen.core.ui.modules.filters;

import java.io.Serializable;
import java.util.Objects;

/**
 * One choice inside a Filter group. Filter hashes its options, so equality covers every field.
 */
public class Option implements Serializable {
    private final String name;
    private final int nameId;
    private final String optionKey;
    private final PriceOption priceOption;
    /**
     * The only mutable field; toggling it changes both equals and hashCode.
     */
    private boolean checked;

    public Option(String name, int nameId, String optionKey, boolean checked, PriceOption priceOption) {
        this.name = name;
        this.nameId = nameId;
        this.optionKey = optionKey;
        this.checked = checked;
        this.priceOption = priceOption;
    }

    public String getName() {
        return name;
    }

    public int getNameId() {
        return nameId;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public PriceOption getPriceOption() {
        return priceOption;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Option.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Option other = (Option) obj;
        // Because checked takes part, a checked option no longer equals its unchecked copy, and an
        // option toggled while in a hashed collection then hashes to another bucket.
        return nameId == other.nameId && checked == other.checked
                && Objects.equals(name, other.name)
                && Objects.equals(optionKey, other.optionKey)
                && Objects.equals(priceOption, other.priceOption);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, keeping the two consistent.
        return Objects.hash(name, nameId, optionKey, checked, priceOption);
    }
}
