/*
 * Fallback DebugPreference used when no debug implementation is loaded. Debug mode follows
 * BridgeLogger's debug flag, after the usual PatchProxy check. Every other query returns a fixed
 * neutral value (false, 0 or an empty string), and every setter discards its argument, so nothing
 * set through this class can be read back.
 */
package app.debug2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import bridge.BridgeLogger;

public class DefaultDebugPreference implements DebugPreference {
    
    @Override
    public boolean isDebugMode() {
        // The interface's isEnabled defaults to this method, so with this class it mirrors
        // BridgeLogger.isDebugEnabled().
        Object proxyResult = PatchProxy.apply(null, this, DefaultDebugPreference.class, "1");
        if (proxyResult != PatchProxyResult.class) return (Boolean) proxyResult;
        return BridgeLogger.isDebugEnabled();
    }
    
    @Override
    public void setLogEnabled(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public void setNetworkLogEnabled(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public String getHost() {
        return "";
    }
    
    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public boolean isIgnoreMinVersion() {
        // With false, a bundle older than the requested minimum version is not allowed through by
        // this setting.
        return false;
    }
    
    @Override
    public void setUseLocalBundle(boolean useLocal) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isReportEnabled() {
        return false;
    }
    
    @Override
    public boolean isCrashReportEnabled() {
        return false;
    }
    
    @Override
    public void setFastRefresh(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isHotReloadEnabled() {
        return false;
    }
    
    @Override
    public void setShowDebugView(boolean show) {
        // Default implementation does nothing
    }
    
    @Override
    public void setAutoReload(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public void setTimeout(long timeout) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isVerbose() {
        return false;
    }
    
    @Override
    public void setPollInterval(long interval) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isStrictMode() {
        return false;
    }
    
    @Override
    public void setCacheEnabled(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public void setServerUrl(String url) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isPrefetchEnabled() {
        return false;
    }
    
    @Override
    public boolean isHttpsEnabled() {
        return false;
    }
    
    @Override
    public String getChannel() {
        return "";
    }
    
    @Override
    public String getAppVersion() {
        return "";
    }
    
    @Override
    public void setProfiling(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isDevMenuEnabled() {
        return false;
    }
    
    @Override
    public boolean isInspectorEnabled() {
        return false;
    }
    
    @Override
    public boolean isSafeMode() {
        return false;
    }
    
    @Override
    public boolean isTracingEnabled() {
        // Reported as off here. The trace collector in this package gates on TraceConfig.enabled
        // and does not read this value.
        return false;
    }
    
    @Override
    public String getEnvironment() {
        return "";
    }
    
    @Override
    public long getLastUpdateTime() {
        return 0;
    }
    
    @Override
    public void setVerboseLogging(boolean enabled) {
        // Default implementation does nothing
    }
    
    @Override
    public boolean isLoggingEnabled() {
        return false;
    }
    
    @Override
    public long getSessionTimeout() {
        return 0;
    }

    @Override
    public String getLocalSeverIP() {
        // getServerHost passes this empty string on unchanged, and getServerBundle stays null, so
        // even in debug mode this class gives no debug server address or bundle.
        return "";
    }
}
