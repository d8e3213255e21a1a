package garnofen.core.utils.tagging;

import android.util.Log;

import garnofen.api.tagging.service.TaggingService;
import garnofen.core.db.Tag;
import garnofen.core.db.Tags;
import garnofen.core.utils.Reporting;

import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps tags in the database and sends them in bulk to the tagging service. Database and network
 * work runs off the main thread; the observer of a save is called back on the main thread. A tag
 * keeps the page number as its step, the page name as its tag and the deeplink as its detail, in
 * the container of the rental engine.
 */
public class TaggingInteractor {
    private final Tags tags;
    private final TaggingService taggingService;

    public TaggingInteractor(Tags tags, TaggingService taggingService) {
        this.tags = tags;
        this.taggingService = taggingService;
    }

    public void saveTagInDb(String pageNumber, String lastPageName, String deeplink, Observer<Object> observer) {
        Observable.fromCallable(() -> {
            tags.addTag(deeplink, lastPageName, Reporting.ENGINE_RENTAL, pageNumber,
                    String.valueOf(System.currentTimeMillis()));
            return (Object) pageNumber;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends every stored tag; the tags are deleted once the service has taken them.
     */
    public void sendBulkRequest() {
        Observable.fromCallable(() -> {
            List<Tag> stored = tags.getAllTagging();
            if (!stored.isEmpty()) {
                Response<Void> response = taggingService.sendTags(stored).execute();
                if (response.isSuccessful()) {
                    tags.deleteAllTags();
                }
            }
            return stored.size();
        })
                .subscribeOn(Schedulers.io())
                .subscribe(count -> Log.v(Tagging.TAG, "Bulk tag request done: " + count),
                        e -> Log.e(Tagging.TAG, "error on bulk tag request: " + e.getMessage(), e));
    }
}
