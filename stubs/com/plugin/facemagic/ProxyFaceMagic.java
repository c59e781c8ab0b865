// Stand-in for the face-magic plugin's proxy API (com.plugin.facemagic), the magic-effect renderer
// that no registry serves: only the callback types and touch kinds the effect render view uses.
package com.plugin.facemagic;

public final class ProxyFaceMagic {

    private ProxyFaceMagic() {
    }

    /** Asked before an effect view is created: whether the renderer's native library is loaded. */
    public interface LibraryLoaderCallback {
        boolean isLoaded();
    }

    /** What a loaded effect reports: its description (JSON) and game info. */
    public interface EffectViewListener {
        void onBoomGameInfo(String info);

        void onEffectDescription(String description, Boolean loadSucceed);
    }

    public enum TouchType {
        TouchUnknown, TouchBegin, TouchMove, TouchEnd
    }
}
