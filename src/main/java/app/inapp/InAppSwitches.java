/*
 * Exposes debug configuration to the in-app library from local debug settings. It provides two
 * boolean switches, the integer stored under pay_test_url_debug, and the global debug-environment
 * flag. Each getter first lets its PatchProxy hook supply the value, and otherwise reads the
 * setting fresh on every call, so a change to a switch takes effect on the next query.
 */
package app.inapp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.debugprefs.DebugEnv;
import app.debugprefs.DebugSwitches;
import app.debugprefs.DebugValues;
import app.inapp.api.InAppDebugConfig;

public final class InAppSwitches implements InAppDebugConfig {
    @Override
    public boolean isDebugDialogEnabled() {
        Object r0 = PatchProxy.apply(null, this, InAppSwitches.class, "1");
        if (r0 != PatchProxyResult.class) {
            return (Boolean) r0;
        }
        return DebugSwitches.isEnabled("KEY_ENABLE_IN_APP_DEBUG_DIALOG");
    }

    @Override
    public boolean isCurrentPageToastEnabled() {
        Object r0 = PatchProxy.apply(null, this, InAppSwitches.class, "2");
        if (r0 != PatchProxyResult.class) {
            return (Boolean) r0;
        }
        return DebugSwitches.isEnabled("KEY_ENABLE_IN_APP_TOAST_CURRENT_PAGE");
    }

    @Override
    public int getPayTestUrlDebug() {
        Object r0 = PatchProxy.apply(null, this, InAppSwitches.class, "3");
        if (r0 != PatchProxyResult.class) {
            // Hook results arrive as a boxed Number, so any numeric type is accepted and narrowed
            // to int.
            return ((Number) r0).intValue();
        }
        // 0 is the fallback passed in for when the key has no stored value.
        return DebugValues.getInt("pay_test_url_debug", 0);
    }

    @Override
    public boolean isDebugEnabled() {
        Object r0 = PatchProxy.apply(null, this, InAppSwitches.class, "4");
        if (r0 != PatchProxyResult.class) {
            return (Boolean) r0;
        }
        return DebugEnv.isDebugEnabled();
    }
}
