/*
 * Answers every KrnDebugPreference query with fixed release-mode values: KrnDevEnv.online,
 * JsExecutorType.UNKNOWN, an empty config list, empty strings, and false for every switch except
 * isLogEnabled and isReleaseMode, which report true. No setter stores anything, so a written value
 * is never read back. setEnv, setConfigList and setJsExecutorType still reject null, and they and
 * getConfigList first let PatchProxy handle the call. The interface's default debug extras are not
 * overridden and stay off. KrnDebugPreferenceProvider returns INSTANCE for release builds and
 * whenever the debug implementation cannot be loaded.
 */
package app.krn.debug;

import com.kuaishou.krn.env.KrnDevEnv;
import com.kuaishou.krn.jsexecutor.JsExecutorType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mp.DebugConfig;

import kotlin.collections.CollectionsKt;

public final class DefaultKrnDebugPreference implements KrnDebugPreference {
    /**
     * One shared object is enough because the class has no fields besides this one, so every
     * caller sees identical answers.
     */
    public static final DefaultKrnDebugPreference INSTANCE = new DefaultKrnDebugPreference();

    @Override
    public KrnDevEnv getEnv() {
        // Fixed; setEnv below validates its argument but keeps nothing, so this never changes.
        return KrnDevEnv.online;
    }

    @Override
    public JsExecutorType getJsExecutorType() {
        // Reported as UNKNOWN whatever setJsExecutorType receives.
        return JsExecutorType.UNKNOWN;
    }

    @Override
    public boolean isAutoReload() {
        // Auto reload and debug both report false, in line with release mode reporting true;
        // callers that test isDebugEnabled alone will see it off.
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isDebugOverride() {
        return false;
    }

    @Override
    public boolean isOfflineEnabled() {
        return false;
    }

    @Override
    public boolean isInspectEnabled() {
        return false;
    }

    @Override
    public boolean isCacheDisabled() {
        return false;
    }

    @Override
    public boolean isHttps() {
        return false;
    }

    @Override
    public boolean isCompress() {
        return false;
    }

    @Override
    public boolean isLogEnabled() {
        // One of just two switches reporting true here; isReleaseMode is the other.
        return true;
    }

    @Override
    public boolean isSafeMode() {
        return false;
    }

    @Override
    public String getServerHost() {
        // Empty string rather than null, and setServerHost never changes it.
        return "";
    }

    @Override
    public List<DebugConfig> getConfigList() {
        Object applyResult = PatchProxy.apply(null, this, DefaultKrnDebugPreference.class, "3");
        // Anything other than the PatchProxyResult.class marker is cast to List and returned.
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        // Kotlin's shared read-only empty list, so callers must not try to add to it;
        // setConfigList does not fill it.
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isLegacy() {
        return false;
    }

    @Override
    public boolean isPerfEnabled() {
        return false;
    }

    @Override
    public boolean isNetworkLogEnabled() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isPreload() {
        return false;
    }

    @Override
    public boolean isBreakpoint() {
        return false;
    }

    @Override
    public boolean isMonitor() {
        return false;
    }

    @Override
    public boolean isDevMenuEnabled() {
        return false;
    }

    @Override
    public boolean isProfiling() {
        return false;
    }

    @Override
    public boolean isTrace() {
        return false;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public boolean isReleaseMode() {
        // Stays true after setReleaseMode(false), because that setter is empty.
        return true;
    }

    @Override
    public boolean isVerbose() {
        return false;
    }

    @Override
    public boolean isSkipCheck() {
        return false;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isUseCdn() {
        return false;
    }

    @Override
    public boolean isStrict() {
        return false;
    }

    @Override
    public boolean isWarmUp() {
        return false;
    }

    @Override
    public String getDebugUrl() {
        return "";
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isHeadless() {
        return false;
    }

    @Override
    public boolean isDevBundle() {
        return false;
    }

    /**
     * Empty, like the other boolean setters: writes are dropped and the matching getters keep
     * their fixed answers.
     */
    @Override
    public void setDebugEnabled(boolean enabled) {
    }

    @Override
    public void setAutoReload(boolean enabled) {
    }

    @Override
    public void setOfflineEnabled(boolean enabled) {
    }

    @Override
    public void setInspectEnabled(boolean enabled) {
    }

    @Override
    public void setCacheDisabled(boolean enabled) {
    }

    @Override
    public void setHttps(boolean enabled) {
    }

    @Override
    public void setCompress(boolean enabled) {
    }

    @Override
    public void setLogEnabled(boolean enabled) {
    }

    @Override
    public void setEnv(KrnDevEnv env) {
        // When PatchProxy reports the call handled, the null check below is skipped too.
        if (PatchProxy.applyVoidOneRefs(env, this, DefaultKrnDebugPreference.class, "1")) {
            return;
        }
        // Throws for a null env; otherwise the value is dropped, which is why getEnv stays online.
        Intrinsics.checkNotNullParameter(env, "env");
    }

    @Override
    public void setSafeMode(boolean enabled) {
    }

    @Override
    public void setServerHost(String host) {
    }

    @Override
    public void setConfigList(List<DebugConfig> configList) {
        if (PatchProxy.applyVoidOneRefs(configList, this, DefaultKrnDebugPreference.class, "4")) {
            return;
        }
        // A null list throws here; a non-null one is discarded, so getConfigList keeps returning
        // its empty list.
        Intrinsics.checkNotNullParameter(configList, "configList");
    }

    @Override
    public void setLegacy(boolean enabled) {
    }

    @Override
    public void setPerfEnabled(boolean enabled) {
    }

    @Override
    public void setJsExecutorType(JsExecutorType jsExecutorType) {
        if (PatchProxy.applyVoidOneRefs(jsExecutorType, this, DefaultKrnDebugPreference.class, "2")) {
            return;
        }
        // Null is rejected, and anything else is discarded.
        Intrinsics.checkNotNullParameter(jsExecutorType, "jsExecutorType");
    }

    @Override
    public void setNetworkLogEnabled(boolean enabled) {
    }

    @Override
    public void setLazyLoad(boolean enabled) {
    }

    @Override
    public void setPreload(boolean enabled) {
    }

    @Override
    public void setBreakpoint(boolean enabled) {
    }

    @Override
    public void setMonitor(boolean enabled) {
    }

    @Override
    public void setDevMenuEnabled(boolean enabled) {
    }

    @Override
    public void setProfiling(boolean enabled) {
    }

    @Override
    public void setTrace(boolean enabled) {
    }

    @Override
    public void setReleaseMode(boolean releaseMode) {
    }

    @Override
    public void setVerbose(boolean verbose) {
    }

    @Override
    public void setSkipCheck(boolean skipCheck) {
    }

    @Override
    public void setTestMode(boolean testMode) {
    }

    /**
     * Nothing is kept, and getName returns an empty string regardless.
     */
    @Override
    public void setTag(String tag) {
    }

    @Override
    public void setUseCdn(boolean useCdn) {
    }

    @Override
    public void setStrict(boolean strict) {
    }

    @Override
    public void setWarmUp(boolean warmUp) {
    }

    /**
     * Dropped, so getDebugUrl keeps returning an empty string.
     */
    @Override
    public void setDebugUrl(String debugUrl) {
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
    }

    @Override
    public void setHeadless(boolean headless) {
    }

    @Override
    public void setDevBundle(boolean devBundle) {
    }

    @Override
    public void setLocal(boolean local) {
    }

    /**
     * Full screen and FPS display are off, and their setters below store nothing.
     */
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isShowFps() {
        return false;
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
    }

    @Override
    public void setShowFps(boolean showFps) {
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean isHotReload() {
        // Hot reload stays off; setHotReload below is empty.
        return false;
    }

    @Override
    public void setHotReload(boolean hotReload) {
    }

    @Override
    public String getBundleId() {
        // Empty string, unaffected by setBundleId.
        return "";
    }

    @Override
    public void setBundleId(String bundleId) {
    }
}
