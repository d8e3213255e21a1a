/*
 * Records page tags and sends them in batches, but only when the environment equals PRODUCTION
 * exactly; otherwise every call returns at once. Both shorter overloads use page number 0. A tag
 * is saved through the interactor, whose observer's onNext logs, reports and counts it, and
 * sendTagsBulk lets callers flush early.
 */
package garnofen.core.utils.tagging;

import android.util.Log;

import garnofen.core.utils.Reporting;

import rx.Observer;

public class Tagging {
    static final String TAG = "Tagging";
    private static final int BATCH_SIZE = 10;
    private final boolean isProduction;
    private final Reporting reporting;
    private final TaggingInteractor interactor;
    private int tagCount;

    public Tagging(Reporting reporting, TaggingInteractor interactor, String environment) {
        this.reporting = reporting;
        this.interactor = interactor;
        this.isProduction = "PRODUCTION".equals(environment);
    }

    public void tagScreen(String lastPageName, String description) {
        addTag("0", lastPageName, description);
    }

    public void addTag(String lastPageName, String deeplink) {
        addTag("0", lastPageName, deeplink);
    }

    public void addTag(String pageNumber, String lastPageName, String deeplink) {
        if (!isProduction) {
            return;
        }
        interactor.saveTagInDb(pageNumber, lastPageName, deeplink, new Observer<Object>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "error on attempt to save tag in db: " + e.getMessage(), e);
            }

            @Override
            public void onNext(Object o) {
                Log.v(TAG, "Tagging saved in db - "+ pageNumber+ " " + lastPageName + " " + deeplink);
                reporting.sendReport("info", "data_tag", lastPageName, pageNumber + " " + deeplink);
                tagCount++;
            }
        });
        // This runs right after saveTagInDb returns, so it counts only saves whose onNext has
        // already fired; at ten it sends the bulk request, reports the batch and restarts the
        // count at zero.
        if (tagCount == BATCH_SIZE) {
            interactor.sendBulkRequest();
            reporting.sendReport("info", "data_batch","Batch of " + BATCH_SIZE, "");
            tagCount = 0;
        }
    }

    public void sendTagsBulk() {
        if (!isProduction) {
            return;
        }
        Log.v(TAG, "Preparing bulk tag request");
        interactor.sendBulkRequest();
    }
}
