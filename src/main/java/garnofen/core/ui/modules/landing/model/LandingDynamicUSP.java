package garnofen.core.ui.modules.landing.model;

import java.util.Comparator;

/**
 * A row of the partner's dynamic USP block: its view type (header 0, item 1, footnote 2, terms and
 * privacy 3), the key of its text, and the links the text carries.
 */
public interface LandingDynamicUSP extends Comparable<Integer> {

    int getType();

    String getStringKey();

    LandingUSPUrlData getUrlData();

    /**
     * Puts the rows in view-type order: header, items, footnotes, terms and privacy.
     */
    class LandingDynamicUSPComparator implements Comparator<LandingDynamicUSP> {
        @Override
        public int compare(LandingDynamicUSP first, LandingDynamicUSP second) {
            return first.compareTo(second.getType());
        }
    }
}
