/*
 * Gives two static entry points that check LogSwitch's flag for one level and forward to the
 * dispatcher singleton with that level's letter.
 */
package app.log4;

import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;

import java.util.HashMap;

import logswitch.LogSwitch;

public final class LogFacade {
    public static void error(final KsLogConfig ksLogConfig, final String[] array, final String s, final Throwable t, final HashMap<String, String> hashMap, final HashMap<String, String> hashMap2) {
        if (PatchProxy.isSupport(LogFacade.class) && PatchProxy.applyVoid(new Object[] { ksLogConfig, array, s, t, hashMap, null }, (Object)null, LogFacade.class, "4")) {
            return;
        }
        // The "ERROR" switch gates records with level "E"; "INFO" gates "I".
        if (!LogSwitch.isLevelEnabled("ERROR")) {
            return;
        }
        LogDispatcher.getInstance().log(ksLogConfig, "E", array, s, t, hashMap, null);
    }
    
    public static void info(final KsLogConfig ksLogConfig, final String[] array, final String s, final Throwable t, final HashMap<String, String> hashMap, final HashMap<String, String> hashMap2) {
        if (PatchProxy.isSupport(LogFacade.class) && PatchProxy.applyVoid(new Object[] { ksLogConfig, array, s, null, hashMap, null }, (Object)null, LogFacade.class, "2")) {
            return;
        }
        if (!LogSwitch.isLevelEnabled("INFO")) {
            return;
        }
        // info always passes a null throwable, so the record gets a fresh Throwable and no
        // "error_desc" parameter.
        LogDispatcher.getInstance().log(ksLogConfig, "I", array, s, null, hashMap, null);
    }
}
