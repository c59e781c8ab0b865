/*
 * Holds the IM SDK settings as one object built from a mutable Builder. Callers fill the Builder's
 * public fields, then pass it to the constructor, which copies each Builder field into the
 * matching field here; items is the one exception and is taken only when it is non-empty. Sets and
 * the Map are copied by reference, so the config and the Builder share those collections
 * afterwards. The quick-send, full-text search, signal-wait, sync-optimise, server-create and
 * online-status fields have no Builder counterpart and keep their declared defaults until they are
 * set directly.
 */
package app.chat.db;

import com.kwai.chat.kwailink.log.KLog;
import java.util.function.Supplier;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cipher.CipherConfig;
import azeroth.Azeroth;
import report.Reporter;
import app.chat.db.ImTarget;

public class ImConfig {
    /**
     * The Builder defaults brand, model and osVersion to "unknown", so they are non-null unless a
     * caller assigns null.
     */
    public final String brand;
    public final String model;
    /**
     * retryCount, pollInterval, pageSize, batchSize, priority and timeoutMillis default to 0 in
     * the Builder. Nothing here checks ranges, so zero or negative values pass straight through.
     */
    public final int retryCount;
    public final String osVersion;
    public final int pollInterval;
    public final String deviceId;
    public final String token;
    public final String appKey;
    public final int batchSize;
    public final int pageSize;
    /**
     * The Builder defaults enableLog, enableCache, enableSync and enableRetry to true, while
     * enableCompression defaults to false.
     */
    public final boolean enableLog;
    public final boolean enableCache;
    public final boolean enableSync;
    public final boolean enableRetry;
    public final boolean enableCompression;
    public final int priority;
    /**
     * The Builder gives types no default, so it is null unless the caller sets it. The same holds
     * for hiddenTypes, ignoredTags, allowedTags, deniedTags, categoryIds, excludedUsers and
     * typesByChannel.
     */
    public final Set<Integer> types;
    public final Supplier<String> deviceIdSupplier;
    /**
     * This is a boxed Integer, so level can be null, and unboxing it without a check throws
     * NullPointerException.
     */
    public final Integer level;
    public final boolean enableEncryption;
    public final CipherConfig cipherConfig;

    /**
     * Unlike most of the Sets here, legacyTypes starts as an empty HashSet in the Builder.
     */
    @Deprecated
    public Set<Integer> legacyTypes;
    public final boolean enableBatch;
    public final boolean enableRealtime;
    public Set<String> excludedUsers;
    public final long timeoutMillis;
    /**
     * This starts as an empty HashSet, so items stays non-null even when the Builder passes null
     * or an empty set.
     */
    public Set<ImTarget> items = new HashSet();
    public Reporter reporter;
    public final boolean enableHistory;
    public Map<String, Set<Integer>> typesByChannel;
    public final boolean enableSearch;
    public boolean enableTyping;
    public final boolean enableRead;
    public final boolean enableDelete;
    public final Set<Integer> hiddenTypes;
    public final int maxCount;
    public final int minCount;
    public final Set<String> ignoredTags;
    public final String channelName;
    public final boolean enableAck;
    public final boolean enableNotify;
    public final boolean enableHistoryFetch;
    public final Set<String> allowedTags;
    public final Set<String> deniedTags;
    public final KLog logger;
    public boolean enableBroadcast;
    public boolean enableSplit;
    /**
     * The field is non-final, so lastSyncTime can be moved forward on a live config after
     * construction.
     */
    public long lastSyncTime;
    public boolean enableNested;
    public boolean enableLegacy;
    public boolean enableFlush;
    public boolean enableMerge;
    public boolean enableSort;
    public Set<Integer> categoryIds;
    public int version;
    public String cacheKey;
    public boolean enableDebug;
    public boolean enableTrace;
    /** Messages of these types skip the upload queue and go out at once, when enabled. */
    public boolean quickSendEnabled;
    public Set<Integer> quickSendMsgTypes = new HashSet<>();
    /** Whether the message table keeps a full-text index. */
    public boolean ftsSearchEnabled;
    /** Whether the client config is synced only once the signal client reports ready. */
    public boolean waitSignalReady;
    /** Whether the client config is fetched only when the server's version changed. */
    public boolean enableSyncConfigOptimize;
    /** Whether a new conversation is first created on the server. */
    public boolean serverCreateEnabled;
    /** The sub-businesses whose users' and groups' online status is pulled. */
    public Set<String> userOnlineStatusBizs = new HashSet<>();
    /**
     * Both online-status sets start empty. The getters below return these same instances, so
     * adding to a returned set changes this config.
     */
    public Set<String> groupOnlineStatusBizs = new HashSet<>();

    public Set<String> getUserOnlineStatusBizs() {
        return userOnlineStatusBizs;
    }

    public Set<String> getGroupOnlineStatusBizs() {
        return groupOnlineStatusBizs;
    }

    /**
     * This is static and does not use this config's deviceId or deviceIdSupplier; it asks
     * Azeroth's common params on each call.
     */
    public static String getDeviceId2() {
        return Azeroth.get().getCommonParams().getDeviceId();
    }

    /**
     * Returns the Builder's Set as it was given, or null if none was given; getDeniedTags and
     * getCategoryIds behave the same way.
     */
    public Set<String> getAllowedTags() {
        return allowedTags;
    }

    public Set<String> getDeniedTags() {
        return deniedTags;
    }

    public Set<Integer> getCategoryIds() {
        return categoryIds;
    }

    /**
     * A null builder fails with NullPointerException on the first field read. No value is
     * validated here.
     */
    public ImConfig(Builder builder) {
        types = builder.types;
        brand = builder.brand;
        model = builder.model;
        retryCount = builder.retryCount;
        deviceId = builder.deviceId;
        osVersion = builder.osVersion;
        pollInterval = builder.pollInterval;
        token = builder.token;
        appKey = builder.appKey;
        batchSize = builder.batchSize;
        pageSize = builder.pageSize;
        enableLog = builder.enableLog;
        enableCache = builder.enableCache;
        deviceIdSupplier = builder.deviceIdSupplier;
        enableSync = builder.enableSync;
        enableRetry = builder.enableRetry;
        enableCompression = builder.enableCompression;
        priority = builder.priority;
        this.level = builder.level;
        enableEncryption = builder.enableEncryption;
        cipherConfig = builder.cipherConfig;
        legacyTypes = builder.legacyTypes;
        enableBatch = builder.enableBatch;
        enableRealtime = builder.enableRealtime;
        excludedUsers = builder.excludedUsers;
        timeoutMillis = builder.timeoutMillis;
        // Example: with items == null or an empty set in the Builder, items keeps its own empty
        // HashSet rather than becoming null.
        Set<ImTarget> itemSet = builder.items;
        if (itemSet != null && itemSet.size() > 0) {
            items = builder.items;
        }
        reporter = builder.reporter;
        enableHistory = builder.enableHistory;
        typesByChannel = builder.typesByChannel;
        enableSearch = builder.enableSearch;
        enableTyping = builder.enableTyping;
        enableRead = builder.enableRead;
        enableDelete = builder.enableDelete;
        hiddenTypes = builder.hiddenTypes;
        maxCount = builder.maxCount;
        minCount = builder.minCount;
        ignoredTags = builder.ignoredTags;
        channelName = builder.channelName;
        enableAck = builder.enableAck;
        enableNotify = builder.enableNotify;
        enableHistoryFetch = builder.enableHistoryFetch;
        allowedTags = builder.allowedTags;
        deniedTags = builder.deniedTags;
        logger = builder.logger;
        enableBroadcast = builder.enableBroadcast;
        enableSplit = builder.enableSplit;
        lastSyncTime = builder.lastSyncTime;
        enableNested = builder.enableNested;
        enableLegacy = builder.enableLegacy;
        enableFlush = builder.enableFlush;
        enableMerge = builder.enableMerge;
        enableSort = builder.enableSort;
        categoryIds = builder.categoryIds;
        version = builder.version;
        cacheKey = builder.cacheKey;
        enableDebug = builder.enableDebug;
        enableTrace = builder.enableTrace;
    }

    /**
     * A plain holder with public fields and no build method; pass a filled instance to new
     * ImConfig(builder). The Builder can be reused afterwards and shares its collections with each
     * config made from it.
     */
    public static final class Builder {
        public Reporter reporter;
        public boolean enableHistory;
        public Map<String, Set<Integer>> typesByChannel;
        public boolean enableSearch;
        public boolean enableTyping;
        public boolean enableRead;
        public boolean enableDelete;
        public Set<Integer> hiddenTypes;
        public int maxCount;
        public int minCount;
        public Set<String> ignoredTags;
        public String channelName;
        public boolean enableAck;
        public boolean enableHistoryFetch;
        public Set<String> allowedTags;
        public Set<String> deniedTags;
        public KLog logger;
        public boolean enableBroadcast;
        public boolean enableSplit;
        public long lastSyncTime;
        public boolean enableNested;
        public boolean enableLegacy;
        public boolean enableFlush;
        public boolean enableMerge;
        public Set<Integer> types;
        public boolean enableSort;
        public int version;
        public String cacheKey;
        public Set<Integer> categoryIds;
        public String deviceId;
        public boolean enableDebug;
        public boolean enableTrace;
        public String token;
        public String appKey;
        public Supplier<String> deviceIdSupplier;
        public Integer level;
        public Set<ImTarget> items;
        public CipherConfig cipherConfig;
        public Set<String> excludedUsers;
        public String brand = "unknown";
        public String model = "unknown";
        public int retryCount = 0;
        public String osVersion = "unknown";
        public int pollInterval = 0;
        public int pageSize = 0;
        public int batchSize = 0;
        public boolean enableLog = true;
        public boolean enableCache = true;
        public boolean enableSync = true;
        public boolean enableRetry = true;
        public boolean enableCompression = false;
        public int priority = 0;
        /**
         * enableEncryption, enableBatch, enableRealtime and enableNotify all default to true.
         */
        public boolean enableEncryption = true;
        public boolean enableBatch = true;
        public boolean enableRealtime = true;
        public Set<Integer> legacyTypes = new HashSet<>();
        public long timeoutMillis = 0;
        public boolean enableNotify = true;

        public Builder() {
        }
    }
}
