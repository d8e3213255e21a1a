package garnofen.core.utils.tagging;

import garnofen.api.tagging.service.TaggingService;
import garnofen.core.db.Tags;

import dh.a_2;

import lg.d_2;

/**
 * get() asks both fields again on every call and returns a new TaggingInteractor, so each caller
 * gets its own instance.
 */
public final class TaggingInteractor_Factory implements d_2 {
  private final a_2 tagsProvider;

  private final a_2 taggingServiceProvider;

  public TaggingInteractor_Factory(a_2 tagsProvider, a_2 taggingServiceProvider) {
    this.tagsProvider = tagsProvider;
    this.taggingServiceProvider = taggingServiceProvider;
  }

  public static TaggingInteractor_Factory create(a_2 tagsProvider,
      a_2 taggingServiceProvider) {
    return new TaggingInteractor_Factory(tagsProvider, taggingServiceProvider);
  }

  @Override
  public TaggingInteractor get() {
    // Both casts must match the TaggingInteractor constructor types, or get() throws a
    // ClassCastException.
    return newInstance((Tags) tagsProvider.get(), (TaggingService) taggingServiceProvider.get());
  }

  public static TaggingInteractor newInstance(Tags tags, TaggingService taggingService) {
    return new TaggingInteractor(tags, taggingService);
  }
}
