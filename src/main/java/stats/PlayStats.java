package stats;

import android.os.SystemClock;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import dorrotix.DorroTixVideoExtra;

/**
 * The statistics of one web-page video play (times on the monotonic clock): played time, stalls and their buffering
 * time, first frame, and the engine's QoS JSON handed over on release.
 */
public class PlayStats {
    public final boolean transparent;
    public final String url;
    /** The page's video info (photo id, activity tag). */
    public final DorroTixVideoExtra photo;
    public final ClientEvent.UrlPackage urlPackage;
    /** When the player was set up: the click that asked for the video. */
    public final long clickTime = SystemClock.elapsedRealtime();
    public long duration;
    public String videoStatJson;
    public String briefVideoStatJson;
    public int stalledCount;
    public long bufferStartTime;
    public long bufferDuration;
    public long firstFrameTime;
    public long playStartTime;
    public long playedDuration;

    public PlayStats(boolean transparent, String url, DorroTixVideoExtra photo, ClientEvent.UrlPackage urlPackage) {
        this.transparent = transparent;
        this.url = url;
        this.photo = photo;
        this.urlPackage = urlPackage;
    }

    /** Adds the time played since the last start to the played time. */
    public void refresh() {
        if (playStartTime > 0) {
            playedDuration += SystemClock.elapsedRealtime() - playStartTime;
            playStartTime = 0;
        }
    }
}
