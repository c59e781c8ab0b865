/*
 * Contract the CDN code calls for host-side behavior: an enable switch, URL rewriting, task
 * posting, preload configs, tracking data and exception handling.
 */
package app.cdn;

import com.velbeno.gifshow.widget.cdn.DesignCDNDataTrack;

public interface CdnDelegate {
    public abstract boolean isEnabled();

    public abstract String mapUrl(String url);

    public abstract void post(Runnable runnable);

    public abstract PreloadConfig[] getConfigs();

    public abstract void reportTrackData(DesignCDNDataTrack data);

    public abstract void handleException(Exception e);
}
