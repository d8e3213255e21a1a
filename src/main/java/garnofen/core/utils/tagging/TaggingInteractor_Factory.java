/*
 * Builds TaggingInteractor objects for Dagger from two raw providers, one for the tag store and
 * one for the tagging service. Each get() fetches a value from both, casts them to Tags and
 * TaggingService and passes them to newInstance; create only wraps the constructor, and a wrongly
 * typed provider fails at get() with a ClassCastException.
 */
package garnofen.core.utils.tagging;

import garnofen.api.tagging.service.TaggingService;
import garnofen.core.db.Tags;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaggingInteractor_Factory implements Factory<TaggingInteractor> {
  private final Provider tagsProvider;

  private final Provider taggingServiceProvider;

  public TaggingInteractor_Factory(Provider tagsProvider, Provider taggingServiceProvider) {
    this.tagsProvider = tagsProvider;
    this.taggingServiceProvider = taggingServiceProvider;
  }

  public static TaggingInteractor_Factory create(Provider tagsProvider,
      Provider taggingServiceProvider) {
    return new TaggingInteractor_Factory(tagsProvider, taggingServiceProvider);
  }

  @Override
  public TaggingInteractor get() {
    return newInstance((Tags) tagsProvider.get(), (TaggingService) taggingServiceProvider.get());
  }

  public static TaggingInteractor newInstance(Tags tags, TaggingService taggingService) {
    return new TaggingInteractor(tags, taggingService);
  }
}
