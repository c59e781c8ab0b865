/*
 * Immutable request settings assembled from a mutable Builder. The constructor copies each builder
 * field across, except three flags (hasConfig, enabled, retryable), which go into a separately
 * built FeatureConfig. isAvailable delegates to that FeatureConfig, and only statConfig can be
 * reassigned after construction.
 */
package config2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import featureconfig.FeatureConfig;

import app.datasource.Checkable;

public class RequestConfig {
    public final int maxRetries;
    public final boolean strict;
    public final boolean async;
    public final boolean secure;
    public final int priority;
    public final StateFlags options;
    public final RetryPolicy sessionLimit;
    public final boolean verbose;
    public final boolean fallback;
    public final ConnInfo extra;
    public final boolean trace;
    public final String bizId;
    public final boolean trackingEnabled;
    public final boolean reportEnabled;

    public final String bizName;
    public final FeatureConfig config;
    public Checkable statConfig;


    public boolean isAvailable() {
        // When PatchProxy.apply returns anything other than the PatchProxyResult.class marker,
        // that value is the answer and the local check below is skipped.
        Object result = PatchProxy.apply(null, this, RequestConfig.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Returns false when no FeatureConfig is present, so the null check keeps this call from
        // throwing.
        return config != null && config.isAvailable();
    }

    /**
     * @return stat config
     */
    public Checkable getStatConfig() {
        return statConfig;
    }

    /**
     * @return bizId
     */
    public String getBizId() {
        return bizId;
    }

    /**
     * @return Max retry attempts
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * A null builder throws NullPointerException on the first field read. Reassigning builder
     * fields later does not affect this object, but referenced objects such as options, extra and
     * sessionLimit are shared, not copied.
     */
    public RequestConfig(Builder b) {
        FeatureConfig.Builder configBuilder = new FeatureConfig.Builder();
        configBuilder.hasConfig = b.hasConfig;
        configBuilder.enabled = b.enabled;
        configBuilder.retryable = b.retryable;
        config = configBuilder.build();
        maxRetries = b.maxRetries;
        verbose = b.verbose;
        trackingEnabled = b.trackingEnabled;
        options = b.options;
        secure = b.secure;
        async = b.async;
        priority = b.priority;
        extra = b.extra;
        trace = b.trace;
        bizId = b.bizId;
        statConfig = b.statConfig;
        strict = b.strict;
        reportEnabled = b.reportEnabled;
        bizName = b.bizName;
        fallback = b.fallback;
        sessionLimit = b.sessionLimit;
    }

    /**
     * Defaults when left unset: retryable true, priority 2, maxRetries 3 and bizName UNKNOWN_BIZ.
     * Every other field starts false, zero or null.
     */
    public static class Builder {
        public boolean hasConfig;
        public boolean enabled;
        public boolean retryable = true;
        public boolean async;
        public boolean verbose;
        public boolean secure;
        public boolean strict;
        public Checkable statConfig;
        public boolean reportEnabled;
        public String bizId;
        public int priority = 2;
        public boolean trackingEnabled;
        public int maxRetries = 3;
        public boolean trace;

        public String bizName = "UNKNOWN_BIZ";
        public ConnInfo extra;
        public StateFlags options;
        public RetryPolicy sessionLimit;
        public boolean fallback;
    }

}
