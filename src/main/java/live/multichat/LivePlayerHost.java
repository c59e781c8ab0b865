/*
 * A LiveService that exposes the LivePlayerController driving live playback.
 */
package live.multichat;

import com.kwai.video.waynelive.LivePlayerController;

import app.live.service.LiveService;

public interface LivePlayerHost extends LiveService {
    LivePlayerController getPlayerController();
}
