/*
 * Each entry point wraps its work in a PostQueryTask and posts it with DelayedTasks, so it runs
 * later rather than on the caller's stack. Five of them share query(), which only names the plugin
 * store entry and forwards the params. fetchMediaList instead pages through the media store
 * itself.
 */
package app.post.bridge;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.bridge3.BridgeCallback;
import bridgeapi.AlbumDataParams;
import bridgeapi.AlbumSelectionParams;
import bridgeapi.EditDataParams;
import bridgeapi.FetchDraftParams;
import bridgeapi.MediaListParams;
import bridgeapi.SmartAlbumDataParams;
import utility.DelayedTasks;

/**
 * Creation data a page reads: drafts, album selection, album and smart album data and edit draft data
 * come from the post plugin's store; the local media list is read from the media store.
 */
final class WelviLioEmitHandler {
    private WelviLioEmitHandler() {
    }

    static void fetchPublishDraft(Activity activity, FetchDraftParams params, BridgeCallback<Serializable> callback) {
        query("publishDraft", params, callback);
    }

    static void fetchAlbumSelection(Activity activity, AlbumSelectionParams params, BridgeCallback<Serializable> callback) {
        query("albumSelection", params, callback);
    }

    static void fetchAlbumData(Activity activity, AlbumDataParams params, BridgeCallback<Serializable> callback) {
        query("albumData", params, callback);
    }

    static void getSmartAlbumData(Activity activity, SmartAlbumDataParams params, BridgeCallback<Serializable> callback) {
        query("smartAlbumData", params, callback);
    }

    static void getEditDraftData(Activity activity, EditDataParams params, BridgeCallback<Serializable> callback) {
        query("editDraftData", params, callback);
    }

    /** The device's images or videos ("video"), newest first, from the offset on, at most count (count > 0). */
    static void fetchMediaList(Activity activity, MediaListParams params, BridgeCallback<Serializable> callback) {
        // The params and activity are read when the posted task runs, not when it is posted.
        DelayedTasks.post(new PostQueryTask<Serializable>(callback) {
            @Override
            Serializable query() {
                // Only the exact type "video" selects videos; null or any other value lists
                // images.
                boolean video = "video".equals(params.mType);
                Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ArrayList<HashMap<String, Object>> medias = new ArrayList<>();
                // The projection puts DATA first, so column 0 is the file path, and the DATE_ADDED
                // DESC order lists the newest first; try-with-resources closes the cursor even if
                // reading fails.
                try (Cursor cursor = activity.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED}, null, null,
                        MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                    // A negative offset is clamped to 0; a null cursor, or an offset at or past
                    // the row count (moveToPosition returns false), gives an empty list.
                    if (cursor != null && cursor.moveToPosition(Math.max(params.mOffset, 0))) {
                        // The row at the offset is read before any check. With offset 10 and count
                        // 3, rows 10, 11 and 12 are read, and the size check stops the loop before
                        // a fourth moveToNext.
                        do {
                            HashMap<String, Object> media = new HashMap<>();
                            media.put("path", cursor.getString(0));
                            media.put("type", video ? "video" : "image");
                            medias.add(media);
                        } while ((params.mCount <= 0 || medias.size() < params.mCount) && cursor.moveToNext());
                    }
                }
                // The list may be empty, which is still answered as a success.
                return Results.of("medias", medias);
            }
        });
    }

    /**
     * The params travel as Object and go to queryPlugin untouched.
     */
    private static void query(String name, Object params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new PostQueryTask<Serializable>(callback) {
            @Override
            Serializable query() throws Exception {
                return queryPlugin(name, params);
            }
        });
    }
}
