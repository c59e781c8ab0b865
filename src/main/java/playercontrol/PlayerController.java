package playercontrol;

import session.MediaSession;

/** Controls one player: its current media session and whether it is ready to play. */
public interface PlayerController {
    MediaSession getMediaSession();

    boolean isReady();
}
