package garnofen.core.ui.modules.landing.model;

/**
 * A row of the landing screen's recent-search section: its view type, and its order in the
 * section (compared through {@link Comparable}).
 */
public interface LandingViewType extends Comparable<Integer> {

    int getType();

    int order();
}
