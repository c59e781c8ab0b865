/*
 * Default behaviours for MainEventListener-style callbacks, written as static methods that take
 * the listener as their first argument. Most of them do nothing. isInterceptingBack answers false
 * so back presses pass through, onFirstDataRenderFinish only logs, and onFinish returns the picked
 * list to the calling Activity.
 */
package app.album.config;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.utility.Log;

import java.io.Serializable;
import java.util.List;

import media.Media;
import media.MediaFolder;
import androidx.annotation.NonNull;

public final class AlbumListenerKt {
    public static boolean isInterceptingBack(MainEventListener mainEventListener) {
        return false;
    }

    public static void onConfirm(MainEventListener mainEventListener, List list, boolean selected, String tag, String source, String extra) {
    }

    public static void onDataUpdated(MainEventListener mainEventListener, boolean updated) {
    }

    public static void onFirstDataRenderFinish(MainEventListener mainEventListener) {
        Log.debug("IMainEventListener", "onFirstDataRenderFinish");
    }

    /**
     * With a non-null activity, this sets result code -1 (Activity.RESULT_OK) with the list stored
     * under "album_data_list" and then finishes the activity. A list that is not Serializable
     * makes the cast throw ClassCastException. A null activity does nothing, and in that case the
     * list is never cast.
     */
    public static void onFinish(@NonNull MainEventListener mainEventListener, List list, Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("album_data_list", (Serializable) list);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    public static void onItemChanged(MainEventListener mainEventListener, MediaFolder mediaFolder) {
    }

    public static void onLoadStateChanged(MainEventListener mainEventListener, boolean loading) {
    }

    @Deprecated
    public static void onMediaPicked(MainEventListener mainEventListener, Media media, String source) {
    }

    public static void onPageShown(MainEventListener mainEventListener) {
    }

    public static void onScrollChanged(MainEventListener mainEventListener, boolean scrolling) {
    }

    public static void onVisibilityChanged(MainEventListener mainEventListener, boolean visible, boolean changed) {
    }
}
