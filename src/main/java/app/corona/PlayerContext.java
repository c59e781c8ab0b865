package app.corona;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.lang.ref.WeakReference;

import jf3.k0_2;
import jf3.w_2;

/**
 * Per-photo player state; the photo must be non-null.
 */
public final class PlayerContext {
    public static final Companion Companion = new Companion(null);
    public WeakReference<com.kwai.video.wayne.player.main.IWaynePlayer> player;
    /**
     * Set to the plugin-created player once the plugin install succeeds.
     */
    public Object attachment;
    public com.velbeno.gifshow.entity.QPhoto photo;

    public PlayerContext(QPhoto photo2) {
        k0_2.p(photo2, "mPhoto");
        this.photo = photo2;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Writes to the content logger under a fixed tag; content must be non-null.
         */
        public final void log(String content) {
            if (PatchProxy.applyVoidOneRefs(content, this, Companion.class, "1")) {
                return;
            }
            k0_2.p(content, "content");
            ContentSdkLogger.instance.log("CoronaContentSdkHelper", content);
        }

        public Companion(w_2 marker) {
            this();
        }
    }
}
