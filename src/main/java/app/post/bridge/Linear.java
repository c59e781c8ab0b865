/*
 * Static helpers for the bridge that act on the current activity or query data on the caller's
 * thread. ActivityHolder reads the current activity from ActivityContext on each call, so callers
 * get whatever page is in front at that moment. dismiss finishes that page. The two fetch methods
 * wrap their work in anonymous PostQueryTasks that run at once, so their answers and errors go
 * through PostQueryTask.run.
 */
package app.post.bridge;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.bridge3.BridgeCallback;
import appenv.AppEnv;
import bridgeapi.DismissParams;
import bridgeapi.MaterialParams;
import bridgeapi.PhotoListParams;
import com.kwai.framework.activitycontext.ActivityContext;
import com.velbeno.gifshow.activity.GifshowActivity;
import logging.Logger;

/** The bridge's page in front and its page-level helpers (close the window, material, local photos). */
final class Linear {
    /** The page in front when it is a GifshowActivity; null otherwise. */
    static final ActivityHolder activityHolder = new ActivityHolder();

    private Linear() {
    }

    /**
     * Looks the page up anew on each get and keeps no reference; returns null when the current
     * activity is of another type.
     */
    static final class ActivityHolder {
        GifshowActivity get() {
            Activity activity = ActivityContext.getInstance().getCurrentActivity();
            return activity instanceof GifshowActivity ? (GifshowActivity) activity : null;
        }
    }

    /** Closes the page in front (nothing when there is none or it is closing). */
    static void dismiss(DismissParams params) {
        GifshowActivity activity = activityHolder.get();
        // The request is logged even when there is no page to close.
        Logger.getInstance().info("PostBridgeModuleImpl", "dismissWindow " + params);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    static void fetchMaterial(MaterialParams params, BridgeCallback<Serializable> callback) {
        // Runs at once on the calling thread; if the post plugin is not loaded, queryPlugin
        // throws, and run answers that as error -1.
        new PostQueryTask<Serializable>(callback) {
            @Override
            Serializable query() throws Exception {
                return queryPlugin("material", params);
            }
        }.run();
    }

    /** The device's images, newest first, from the offset on and at most count of them (count > 0). */
    static void fetchPhotoList(PhotoListParams params, BridgeCallback<Serializable> callback) {
        new PostQueryTask<Serializable>(callback) {
            @Override
            Serializable query() {
                ArrayList<HashMap<String, Object>> photos = new ArrayList<>();
                String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DATE_ADDED};
                try (Cursor cursor = AppEnv.getAppContext().getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    // A negative offset is clamped to 0; an offset past the last row makes
                    // moveToPosition fail, and the answer is an empty list.
                    if (cursor != null && cursor.moveToPosition(Math.max(params.mOffset, 0))) {
                        // The do-while reads a row before checking the count, so a count of 0 or
                        // less reads to the end. With offset 10 and count 3, rows 10, 11 and 12
                        // are read, and the loop stops when the list holds 3 entries.
                        do {
                            HashMap<String, Object> photo = new HashMap<>();
                            photo.put("path", cursor.getString(0));
                            photo.put("width", cursor.getInt(1));
                            photo.put("height", cursor.getInt(2));
                            photo.put("dateAdded", cursor.getLong(3));
                            photos.add(photo);
                        } while ((params.mCount <= 0 || photos.size() < params.mCount) && cursor.moveToNext());
                    }
                }
                // The answer is result 1 plus "photos", each entry holding path, width, height and
                // dateAdded; a null cursor also gives an empty list.
                return Results.of("photos", photos);
            }
        }.run();
    }
}
