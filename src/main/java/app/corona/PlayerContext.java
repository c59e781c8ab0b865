/*
 * Holds per-photo player state for a content request: the photo, a weak reference to a player, and
 * the attachment object that PluginInstallCallback fills with the player it creates. The companion
 * object provides the logging used by the install callbacks.
 */
package app.corona;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerContext {
    public static final Companion Companion = new Companion(null);
    /**
     * Weak, so this holder alone does not keep the player reachable.
     */
    public WeakReference<com.kwai.video.wayne.player.main.IWaynePlayer> player;
    public Object attachment;
    public com.velbeno.gifshow.entity.QPhoto photo;

    public PlayerContext(QPhoto photo2) {
        // A null photo is rejected, and the error reports the parameter name mPhoto.
        Intrinsics.checkNotNullParameter(photo2, "mPhoto");
        this.photo = photo2;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void log(String content) {
            if (PatchProxy.applyVoidOneRefs(content, this, Companion.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(content, "content");
            // Companion logging goes through the shared ContentSdkLogger under the tag
            // CoronaContentSdkHelper.
            ContentSdkLogger.instance.log("CoronaContentSdkHelper", content);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
