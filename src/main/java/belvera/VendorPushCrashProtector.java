/*
 * Decides whether a crash whose stack lines come from third-party push, map or other SDK packages
 * should be protected. shouldProtect runs the per-SDK checks in a fixed order. Each check returns
 * false if its CrashType bits are all set in the remote crashProtectorDisableFlag; otherwise it
 * tests the stack lines with matchesAny and, only on a match, records the crash under its own type
 * via recordCrash. Protection therefore needs two matching crashes of the same type within an
 * hour.
 */
package belvera;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants.CrashType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.RomUtils;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * 用于防护厂商推送 在 某些 崩溃栈 需要做保护
 */
public final class VendorPushCrashProtector extends AbstractCrashProtector {

    /**
     * All patterns are used with lookingAt, so a stack line must begin with the package prefix: a
     * line starting with com.vivo.push matches vivoPattern, but one that merely contains it
     * further in does not.
     */
    public static Pattern colorOsPattern = Pattern.compile("com\\.coloros\\.mcssdk");
    public static Pattern vivoPattern = Pattern.compile("com\\.vivo\\.(vms|push)");
    public static Pattern huaweiPattern = Pattern.compile(
            "com\\.huawei\\.hms\\.support\\.api\\.(push|entity\\.push)");
    public static Pattern meizuPattern = Pattern.compile("com\\.meizu\\.cloud");
    public static Pattern xiaomiPattern = Pattern.compile("com\\.xiaomi");

    public static Pattern baiduMapPattern = Pattern.compile("com\\.baidu\\.(map|lbsapi)");
    public static Pattern tencentMapPattern = Pattern.compile("com\\.tencent\\.map");

    /**
     * Matches lines beginning with com.sijla, com.q.Qt or com.q.m.QS.
     */
    public static Pattern qmPattern = Pattern.compile("com\\.(sijla|q\\.(Qt|m\\.QS))");
    public static Pattern mmaPattern = Pattern.compile("cn\\.com\\.mma\\.mobile");

    /**
     * Synchronized, so calls on this instance cannot interleave the read-modify-write of stored
     * timestamps in recordCrash. The checks short-circuit: a check that records but returns false
     * lets later checks run. The first true stops the rest, so later types are not recorded for
     * that crash.
     */
    @Override
    public synchronized boolean shouldProtect(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return checkPush(stacks) || checkBaiduMap(stacks) || checkTencentMap(stacks)
                    || checkQm(stacks) || checkMma(stacks);
        }
    }

    /**
     * Recording happens only when a line matches, so unrelated crashes never add to the BAIDU_MAP
     * history.
     */
    public final boolean checkBaiduMap(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {

            if ((SwitchConfig.getInstance()
                    .getLongValue("crashProtectorDisableFlag", 0L)
                    & CrashType.BAIDU_MAP.getFlag())
                    == CrashType.BAIDU_MAP.getFlag()) {
                return false;
            }
            if (matchesAny(stacks, baiduMapPattern)) {
                return recordCrash(CrashType.BAIDU_MAP);
            }
            return false;
        }
    }

    /**
     * Follows the same gate, match and record sequence as checkBaiduMap, with mmaPattern and the
     * MMA crash type.
     */
    public final boolean checkMma(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            if ((SwitchConfig.getInstance()
                    .getLongValue("crashProtectorDisableFlag", 0L)
                    & CrashType.MMA.getFlag())
                    == CrashType.MMA.getFlag()) {
                return false;
            }
            if (matchesAny(stacks, mmaPattern)) {
                return recordCrash(CrashType.MMA);
            }
            return false;
        }
    }

    /**
     * Follows the same sequence for the QM type with qmPattern.
     */
    public final boolean checkQm(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            if ((SwitchConfig.getInstance()
                    .getLongValue("crashProtectorDisableFlag",
                            0L) & CrashType.QM.getFlag()) == CrashType.QM.getFlag()) {
                return false;
            }
            if (matchesAny(stacks, qmPattern)) {
                return recordCrash(CrashType.QM);
            }
            return false;
        }
    }

    /**
     * Follows the same sequence for the TENCENT_MAP type with tencentMapPattern.
     */
    public final boolean checkTencentMap(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            if ((SwitchConfig.getInstance()
                    .getLongValue("crashProtectorDisableFlag",
                            0L) & CrashType.TENCENT_MAP.getFlag()) == CrashType.TENCENT_MAP.getFlag()) {
                return false;
            }
            if (matchesAny(stacks, tencentMapPattern)) {
                return recordCrash(CrashType.TENCENT_MAP);
            }
            return false;
        }
    }

    /**
     * All five vendor tests share the single PUSH record, so crashes from different vendors' push
     * SDKs count toward the same within-an-hour pair. The ROM checks in oppo, vivo, hw and mz keep
     * those patterns from matching on other ROMs.
     */
    public final boolean checkPush(final Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {

            if ((SwitchConfig.getInstance()
                    .getLongValue("crashProtectorDisableFlag",
                            0L) & CrashType.PUSH.getFlag()) == CrashType.PUSH.getFlag()) {
                return false;
            }
            // The vendor tests stop at the first match, and recordCrash runs only when one of them
            // matched.
            boolean match = oppo(stacks) || vivo(stacks) || hw(stacks) || mz(stacks) || mi(stacks);
            return match && recordCrash(CrashType.PUSH);
        }
    }

    /**
     * Requires both an OPPO ROM and a line starting with com.coloros.mcssdk.
     */
    private boolean oppo(Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return RomUtils.isOppo() && matchesAny(stacks, colorOsPattern);
        }
    }

    private boolean vivo(Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return RomUtils.isVivo() && matchesAny(stacks, vivoPattern);
        }
    }

    private boolean hw(Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return RomUtils.isHuawei() && matchesAny(stacks, huaweiPattern);
        }
    }

    private boolean mz(Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "10");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return RomUtils.isMeizu() && matchesAny(stacks, meizuPattern);
        }
    }

    /**
     * Unlike the other vendor tests, this one has no ROM check, so a line starting with com.xiaomi
     * matches on any device.
     */
    private boolean mi(Set<String> stacks) {
        Object result = PatchProxy.applyOneRefs(stacks, this, VendorPushCrashProtector.class, "11");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else {
            return matchesAny(stacks, xiaomiPattern);
        }
    }

    /**
     * The holder class creates the shared instance lazily, on first access to INSTANCE.
     */
    public static class InstanceHolder {
        public static final VendorPushCrashProtector INSTANCE = new VendorPushCrashProtector();
    }

    public VendorPushCrashProtector() {
    }
}
