/*
 * Declares the AFK queries: observable streams of AFK state, AFK level and video play, the current
 * level and flags, and AFK time between two bounds.
 */
package afk.detect;

import io.reactivex.Observable;

public interface AfkDetector {
    Observable<Object> observeAfk();

    Observable<Object> observeAfkLevel(String afkLevel);

    Observable<Object> observeAfkVideoPlay();

    String getAfkLevel();

    boolean isAfk(String afkLevel);

    boolean isAfkVideoPlay();

    long getAfkTime(long begin, long end);

    long getAfkTimeAt(long begin, long end, String afkLevel);
}
