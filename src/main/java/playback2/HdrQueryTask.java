/*
 * Works out whether a local video file is HDR and caches the answer in the helper's preferences
 * under the file path. A PatchProxy hook may supply the answer directly; otherwise device support
 * is checked first, and the file itself is only inspected when the device supports HDR.
 */
package playback2;

import com.kwai.framework.player.helper.LocalVideoInfoHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.kwai_player.KwaiMediaPlayer;
import com.kwai.sdk.switchconfig.SwitchConfig;

import hdr.HdrSupport;
import logging.AppLogger;
import prefs.Preferences;
import prefs.EditorUtils;

public final class HdrQueryTask implements Runnable {

    public final LocalVideoInfoHelper helper;
    public final String path;

    public HdrQueryTask(LocalVideoInfoHelper helper, String path) {
        this.helper = helper;
        this.path = path;
    }

    @Override
    public final void run() {
        final LocalVideoInfoHelper helper = this.helper;
        final String path = this.path;
        Object applyResult = PatchProxy.applyOneRefs(path, helper, LocalVideoInfoHelper.class, "4");
        boolean isHdr;
        // A non-sentinel hook result replaces the whole computation below.
        if (applyResult != PatchProxyResult.class) {
            isHdr = (Boolean) applyResult;
        } else {
            Object supportResult = PatchProxy.apply(null, null, HdrSupport.class, "1");
            // Device support comes from the HdrSupport hook when it returns a value, otherwise
            // from the isDeviceSupportHdrVideo switch, which defaults to false.
            if (supportResult != PatchProxyResult.class ? !((Boolean) supportResult).booleanValue()
                    : !SwitchConfig.get().getBooleanValue("isDeviceSupportHdrVideo", false)) {
                AppLogger.get().info("LocalVideoInfoHelper", "This devices not support hdr");
                isHdr = false;
            } else {
                isHdr = KwaiMediaPlayer.isHdrFile(path);
            }
        }
        // Either branch writes a value, 2 for HDR and 1 otherwise, so after this runs the path
        // always has an entry; the commit goes through EditorUtils.
        if (isHdr) {
            Preferences.Editor editor = helper.preferences.edit();
            editor.putInt(path, 2);
            EditorUtils.commit(editor);
        } else {
            Preferences.Editor editor = helper.preferences.edit();
            editor.putInt(path, 1);
            EditorUtils.commit(editor);
        }
        AppLogger.get().info("LocalVideoInfoHelper", path + " after query " + isHdr);
    }
}
