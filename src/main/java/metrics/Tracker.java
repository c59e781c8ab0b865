/*
 * Declares how the event logger follows activity pages: each method takes the activity and its
 * listener, and most also take the track id that the pages are kept under.
 */
package metrics;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;

import java.util.List;

import app.metrics2.Listener;

/**
 * Follows the pages (activities) the event logger logs for, each under a track id.
 */
public interface Tracker {
    void registerActivity(Activity activity, Listener listener, @NonNull String trackId);

    void detachActivityLogs(Activity activity, Listener listener, @NonNull String trackId);

    void logActivityPage(Activity activity, Listener listener, String page);

    boolean shouldTrack(Activity activity, Listener listener, @NonNull String trackId);

    /**
     * Returns the pages as immutable maps of JSON values, the same form that reportActivityPages
     * takes, so the result can be passed straight back.
     */
    List<ImmutableMap<String, JsonElement>> getActivityPages(Activity activity, Listener listener, @NonNull String trackId);

    void reportActivityPages(Activity activity, Listener listener, List<ImmutableMap<String, JsonElement>> pages);
}
