/*
 * Describes the KRN debug settings as separate reads and writes. Most are boolean is/set pairs,
 * alongside the dev environment, JS executor type, server host, debug url, bundle id, name and a
 * list of DebugConfig. Nothing here requires a write to show up in a later read, and
 * DefaultKrnDebugPreference drops every write. KrnDebugPreferenceProvider picks the
 * implementation, and the four default methods at the end keep their debug extras off unless an
 * implementation overrides them.
 */
package app.krn.debug;

import com.kuaishou.krn.env.KrnDevEnv;
import com.kuaishou.krn.jsexecutor.JsExecutorType;

import java.util.List;

import mp.DebugConfig;

public interface KrnDebugPreference {
    boolean isDebugEnabled();

    /** Whether the debug settings override the runtime switches. */
    boolean isDebugOverride();
    void setDebugEnabled(boolean enabled);
    boolean isAutoReload();
    void setAutoReload(boolean enabled);
    boolean isOfflineEnabled();
    void setOfflineEnabled(boolean enabled);
    boolean isInspectEnabled();
    void setInspectEnabled(boolean enabled);
    boolean isCacheDisabled();
    void setCacheDisabled(boolean enabled);
    boolean isHttps();
    void setHttps(boolean enabled);
    boolean isCompress();
    void setCompress(boolean enabled);
    boolean isLogEnabled();
    void setLogEnabled(boolean enabled);
    boolean isSafeMode();
    void setSafeMode(boolean enabled);
    /**
     * Release builds receive KrnDevEnv.online here from the default implementation.
     */
    KrnDevEnv getEnv();
    void setEnv(KrnDevEnv env);
    String getServerHost();
    void setServerHost(String host);
    /**
     * May be empty; the default implementation returns an empty list unless PatchProxy supplies
     * one.
     */
    List<DebugConfig> getConfigList();
    void setConfigList(List<DebugConfig> configList);
    boolean isLegacy();
    void setLegacy(boolean enabled);
    boolean isPerfEnabled();
    void setPerfEnabled(boolean enabled);
    JsExecutorType getJsExecutorType();
    void setJsExecutorType(JsExecutorType jsExecutorType);
    boolean isNetworkLogEnabled();
    void setNetworkLogEnabled(boolean enabled);
    boolean isLazyLoad();
    void setLazyLoad(boolean enabled);
    boolean isPreload();
    void setPreload(boolean enabled);
    boolean isBreakpoint();
    void setBreakpoint(boolean enabled);
    boolean isMonitor();
    void setMonitor(boolean enabled);
    boolean isDevMenuEnabled();
    void setDevMenuEnabled(boolean enabled);
    boolean isProfiling();
    void setProfiling(boolean enabled);
    boolean isTrace();
    void setTrace(boolean enabled);
    boolean isReleaseMode();
    void setReleaseMode(boolean releaseMode);
    boolean isVerbose();
    void setVerbose(boolean verbose);
    boolean isSkipCheck();
    void setSkipCheck(boolean skipCheck);
    boolean isTestMode();
    void setTestMode(boolean testMode);
    /**
     * The name has no setter of its own; setTag is the String setter declared next to it.
     */
    String getName();
    void setTag(String tag);
    boolean isUseCdn();
    void setUseCdn(boolean useCdn);
    boolean isStrict();
    void setStrict(boolean strict);
    boolean isWarmUp();
    String getDebugUrl();
    /**
     * The reader and writer for warm-up and for the debug url are interleaved here; the order of
     * declaration has no effect on callers.
     */
    void setWarmUp(boolean warmUp);
    void setDebugUrl(String debugUrl);
    boolean isCacheEnabled();
    void setCacheEnabled(boolean enabled);
    boolean isHeadless();
    void setHeadless(boolean headless);
    boolean isDevBundle();
    void setDevBundle(boolean devBundle);
    boolean isFullScreen();
    boolean isShowFps();
    void setFullScreen(boolean fullScreen);
    void setShowFps(boolean showFps);
    boolean isLocal();
    void setLocal(boolean local);
    String getBundleId();
    void setBundleId(String bundle);
    boolean isHotReload();
    void setHotReload(boolean hotReload);

    /** Whether a toast names the bundle and engine of each instance taken out of the pool (debug only). */
    default boolean isDebugToastEnabled() {
        return false;
    }

    /** Whether a bundle's page reuses a live instance of that bundle (debug only). */
    default boolean isInstanceReuseEnabled() {
        return false;
    }

    /** Whether bundles load from the debug servers of getDebugHosts (debug only). */
    default boolean isDebugHostEnabled() {
        return false;
    }

    /**
     * Returns the immutable empty list from Collections.emptyList by default, so adding to it
     * throws UnsupportedOperationException; non-empty hosts need an override.
     */
    default java.util.List<mp.DebugHost> getDebugHosts() {
        return java.util.Collections.emptyList();
    }
}
