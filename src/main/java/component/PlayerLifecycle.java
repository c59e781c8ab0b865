package component;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import session.MediaSession;

/** Life of a player component: its owner's life, the player it is attached to and the session it plays. */
public interface PlayerLifecycle {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void attach(IWaynePlayer player);

    void detach(IWaynePlayer player);

    void onSessionChanged(MediaSession session, boolean isBackTo);

    /** What attach and detach do unless a component overrides them: nothing. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void attach(PlayerLifecycle lifecycle, IWaynePlayer player) {
        }

        public static void detach(PlayerLifecycle lifecycle, IWaynePlayer player) {
        }
    }
}
