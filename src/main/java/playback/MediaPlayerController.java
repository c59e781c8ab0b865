/*
 * Plugin contract for a media player that plays either a single URL or a list of PlaylistItem
 * entries. It covers cursor-style navigation (current, next, previous and their has-checks),
 * transport control, position and duration queries, request headers and binding to an Activity.
 * Progress, status, errors and other events are pushed through four RxJava Observables rather than
 * callbacks.
 */
package playback;

import io.reactivex.Observable;

import android.app.Activity;

import plugin.Plugin;

import playlist.PlaylistItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public interface MediaPlayerController extends Plugin {

    void setDataSource(String url);

    void setPlaylist(List<PlaylistItem> playlist);

    List<PlaylistItem> getPlaylist();

    PlaylistItem getCurrentItem();

    PlaylistItem getNextItem();

    PlaylistItem getPreviousItem();

    int indexOf(PlaylistItem item);

    boolean containsUrl(List<PlaylistItem> playlist, String url);

    void addItem(PlaylistItem item);

    void insertAt(List<PlaylistItem> playlist, int index);

    boolean hasNext();

    boolean hasPrevious();

    boolean hasItems();

    boolean next();

    boolean previous();

    void clear();

    void prepare();

    void start();

    void restorePlaylist(List<PlaylistItem> items);

    void setMuted(boolean muted);

    void setBufferDuration(long duration);

    void setLoading(boolean loading);

    boolean isPlaying();

    void pause();

    void setLooping(boolean looping);

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();

    void seekTo(long time);

    void release();

    void bindActivity(Activity activity);

    /**
     * All four observe streams are typed Object, so subscribers cast each value themselves.
     */
    Observable<Object> observeProgress();

    Observable<Object> observeStatus();

    Observable<Object> observeError();

    Observable<Object> observeEvents();

    void setRequestHeaders(Map<String, String> requestHeaders, String managementAreaTag);

    CountDownLatch createLatch(String name);
}
