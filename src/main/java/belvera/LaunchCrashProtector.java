/*
 * Protects against crashes that happen during app launch. A LAUNCH crash counts only before
 * RuntimeFlags.launchFinished is set. Two such crashes within an hour, per recordCrash, turn
 * protection on, unless the remote disable flag has the LAUNCH bits set.
 */
package belvera;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants.CrashType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import runtime.RuntimeFlags;

import java.util.Set;

/**
 * 用于卡启动的情况的防护
 */
public final class LaunchCrashProtector extends AbstractCrashProtector {

    @Override
    public boolean shouldProtect(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, LaunchCrashProtector.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            //remote control
            if ((SwitchConfig.getInstance()
                    .getLongValue("crashProtectorDisableFlag", 0L)
                    & CrashType.LAUNCH.getFlag())
                    == CrashType.LAUNCH.getFlag()) {
                return false;
            }
            // The && short-circuits, so crashes after launch finished are neither recorded nor
            // protected.
            return !RuntimeFlags.launchFinished && recordCrash(CrashType.LAUNCH);
        }
    }

    /**
     * The holder class creates the shared instance lazily, on first access to INSTANCE.
     */
    public static class InstanceHolder {
        public static final LaunchCrashProtector INSTANCE = new LaunchCrashProtector();
    }

    public LaunchCrashProtector() {
    }
}
