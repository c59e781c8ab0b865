package app.debug2;

/**
 * Debug preference settings.
 */
public interface DebugPreference {
    
    /**
     * Contract for debug switches and settings. The implementation comes from
     * DebugPreferenceHolder.
     */
    boolean isDebugMode();
    
    void setLogEnabled(boolean enabled);
    
    void setNetworkLogEnabled(boolean enabled);
    
    String getHost();
    
    boolean isOfflineMode();

    /** Whether a bundle older than the minimum version asked for may still be used. */
    boolean isIgnoreMinVersion();
    
    /**
     * Implementations may ignore setters. The default one does.
     */
    void setUseLocalBundle(boolean useLocal);
    
    boolean isReportEnabled();
    
    boolean isCrashReportEnabled();
    
    void setFastRefresh(boolean enabled);

    boolean isHotReloadEnabled();
    
    void setShowDebugView(boolean show);
    
    void setAutoReload(boolean enabled);
    
    void setTimeout(long timeout);
    
    boolean isVerbose();
    
    void setPollInterval(long interval);
    
    boolean isStrictMode();
    
    void setCacheEnabled(boolean enabled);
    
    void setServerUrl(String serverUrl);
    
    boolean isPrefetchEnabled();
    
    boolean isHttpsEnabled();
    
    String getChannel();
    
    String getAppVersion();
    
    void setProfiling(boolean enabled);
    
    boolean isDevMenuEnabled();
    
    boolean isInspectorEnabled();
    
    boolean isSafeMode();
    
    boolean isTracingEnabled();
    
    String getEnvironment();
    
    long getLastUpdateTime();

    /**
     * Separate from setLogEnabled, and kept that way.
     */
    void setVerboseLogging(boolean b);

    boolean isLoggingEnabled();

    long getSessionTimeout();

    /** Address of the local debug server that bundles are loaded from. */
    String getLocalSeverIP();

    /** Whether script pages load from the debug server (debug mode). */
    default boolean isEnabled() {
        return isDebugMode();
    }

    default String getServerHost() {
        return getLocalSeverIP();
    }

    /** The bundle the debug server serves; none unless a debug build sets one. */
    default String getServerBundle() {
        return null;
    }
}
