/*
 * Plugin contract for opening the ad download center from a context, tagged with the source that
 * requested it.
 */
package app.fenvalin;

import android.content.Context;

import com.velbeno.gifshow.commercial.model.AdDownloadCenterSource;

import plugin.Plugin;

public interface AdDownloadCenterLauncher extends Plugin {
    void openDownloadCenter(Context context, AdDownloadCenterSource source);
}
