/*
 * Broadcasts start and position-change events to collections of listeners, calling each listener
 * synchronously on the caller's thread in the collection's iteration order.
 */
package app.atlas.player;

import com.kuaishou.android.model.feed.ImageFeed;

import java.util.Collection;

public final class PlayerHelper {

    /**
     * Listeners must not add to or remove from this collection during onStart, since the for-each
     * iterator over a standard java.util collection would throw ConcurrentModificationException.
     * An empty collection does nothing.
     */
    public static void notifyStart(Collection<PlaybackLifecycleListener> collection) {
        for (PlaybackLifecycleListener playbackLifecycleListener : collection) {
            playbackLifecycleListener.onStart();
        }
    }

    /**
     * Passes all three arguments unchanged to every listener. For example, moving from page 2 to
     * page 3 calls onPositionChanged(2, 3, isProgressChange) on each listener in turn. A null
     * collection throws NullPointerException.
     */
    public static void notifyPositionChanged(Collection<PositionListener> collection, int previousPos, int currentPos, boolean isProgressChange) {
        for (PositionListener positionListener : collection) {
            positionListener.onPositionChanged(previousPos, currentPos, isProgressChange);
        }
    }

    public static int getCount(AtlasPlayer atlasPlayer) {
        return 0;
    }

    public static void prepare(AtlasPlayer atlasPlayer) {
    }

    public static void start(AtlasPlayer atlasPlayer) {
    }

    public static void setFeed(AtlasPlayer atlasPlayer, ImageFeed imageFeed) {
    }

    public static void addLifecycleListener(AtlasPlayer atlasPlayer, PlaybackLifecycleListener listener) {
    }

    public static void addPositionListener(AtlasPlayer atlasPlayer, PositionListener listener) {
    }

    public static void stop(AtlasPlayer atlasPlayer) {
    }

    public static void onDestroy(AtlasPlayer atlasPlayer) {
    }

    public static void detach(AtlasPlayer atlasPlayer) {
    }

    public static void scrollTo(AtlasPlayer atlasPlayer, int position, int toPosition, boolean fromUser) {
    }

    public static void setCurrentIndex(AtlasPlayer atlasPlayer, int position) {
    }

    public static void removeLifecycleListener(AtlasPlayer atlasPlayer, PlaybackLifecycleListener listener) {
    }

    public static void removePositionListener(AtlasPlayer atlasPlayer, PositionListener listener) {
    }
}
