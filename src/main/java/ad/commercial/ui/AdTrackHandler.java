/*
 * Plugin hook that handles an ad track action on a view; results go to ResultCallback and a
 * boolean.
 */
package ad.commercial.ui;

import android.view.View;

import com.kuaishou.android.model.ads.PhotoAdvertisement;

import plugin.Plugin;

public interface AdTrackHandler extends Plugin {
    boolean onTrackAction(PhotoAdvertisement.Track track, int action, View view, int type, ResultCallback resultCallback);
}
