/*
 * Produces the filters presenter by resolving Filters, Languages, Tagging, a FiltersInteractor and
 * an AnalyticsTracker from five providers and handing them to
 * PresenterModule.provideFiltersPresenterInterface. The declared result is the FiltersPresenter
 * type that the module method returns. Nothing is cached: each get resolves all five dependencies
 * again and calls the module again. A null result from the module is rejected.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFiltersPresenterInterfaceFactory implements Factory {
    private final PresenterModule module;
    private final Provider filtersProvider;
    private final Provider languagesProvider;
    private final Provider taggingProvider;
    private final Provider filtersInteractorProvider;
    private final Provider analyticsTrackerProvider;

    /**
     * The six arguments are kept in the order that get later forwards them, and create calls this
     * constructor with the same order. Adding a dependency therefore means updating create, the
     * constructor, get and the static method together.
     */
    public PresenterModule_ProvideFiltersPresenterInterfaceFactory(PresenterModule module, Provider filtersProvider, Provider languagesProvider, Provider taggingProvider, Provider filtersInteractorProvider, Provider analyticsTrackerProvider) {
        this.module = module;
        this.filtersProvider = filtersProvider;
        this.languagesProvider = languagesProvider;
        this.taggingProvider = taggingProvider;
        this.filtersInteractorProvider = filtersInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static PresenterModule_ProvideFiltersPresenterInterfaceFactory create(PresenterModule module, Provider filtersProvider, Provider languagesProvider, Provider taggingProvider, Provider filtersInteractorProvider, Provider analyticsTrackerProvider) {
        return new PresenterModule_ProvideFiltersPresenterInterfaceFactory(module, filtersProvider, languagesProvider, taggingProvider, filtersInteractorProvider, analyticsTrackerProvider);
    }

    @Override
    public FiltersPresenter get() {
        // Left-to-right evaluation queries filters first and the analytics tracker last. An
        // exception from any provider stops the rest, and the module is never called.
        return provideFiltersPresenterInterface(this.module, (Filters) this.filtersProvider.get(), (Languages) this.languagesProvider.get(), (Tagging) this.taggingProvider.get(), (FiltersInteractor) this.filtersInteractorProvider.get(), (AnalyticsTracker) this.analyticsTrackerProvider.get());
    }

    public static FiltersPresenter provideFiltersPresenterInterface(PresenterModule instance, Filters filters, Languages languages, Tagging tagging, FiltersInteractor filtersInteractor, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideFiltersPresenterInterface(filters, languages, tagging, filtersInteractor, analyticsTracker));
    }
}
