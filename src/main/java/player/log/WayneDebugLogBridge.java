/*
 * Routes the Wayne player's DebugLog output into AppLogger, mapping d to debug, v to verbose, and
 * i, w and e to info, warn and error. Each call first lets PatchProxy handle it and returns early
 * when it does.
 */
package player.log;

import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.util.DebugLog;

import logging.AppLogger;

public class WayneDebugLogBridge implements DebugLog.LogInterface {

    @Override
    public void d(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WayneDebugLogBridge.class, "2")) {
            return;
        }
        AppLogger.getInstance().debug(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WayneDebugLogBridge.class, "5")) {
            return;
        }
        AppLogger.getInstance().error(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WayneDebugLogBridge.class, "3")) {
            return;
        }
        AppLogger.getInstance().info(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WayneDebugLogBridge.class, "1")) {
            return;
        }
        AppLogger.getInstance().verbose(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, WayneDebugLogBridge.class, "4")) {
            return;
        }
        AppLogger.getInstance().warn(tag, msg);
    }
}
