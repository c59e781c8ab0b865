/*
 * Static entry points that take a KwaiPlayer. getWaynePlayer returns null and setFlag returns
 * without effect. The four progress and loading listener add and remove methods each throw
 * IllegalAccessError, so callers must not depend on them.
 */
package player;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;

public final class PlayerApi {

    public static IWaynePlayer getWaynePlayer(KwaiPlayer player) {
        return null;
    }

    public static void addProgressListener(KwaiPlayer player, OnProgressChangeListener listener) {
        throw new IllegalAccessError("No impl");
    }

    public static void removeProgressListener(KwaiPlayer player, OnProgressChangeListener listener) {
        throw new IllegalAccessError("No impl");
    }

    public static void addLoadingListener(KwaiPlayer player, OnPlayerLoadingChangedListener listener) {
        throw new IllegalAccessError("No impl");
    }

    public static void removeLoadingListener(KwaiPlayer player, OnPlayerLoadingChangedListener listener) {
        throw new IllegalAccessError("No impl");
    }

    public static void setFlag(KwaiPlayer player, boolean flag) {
        return;
    }
}
