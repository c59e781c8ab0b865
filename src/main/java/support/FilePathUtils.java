/*
 * Keeps one resource manager per business key in a static map. Each manager holds a host list and
 * a map of summary texts keyed by message type. applyConfig replaces the hosts and merges in
 * summaries. resolveUrls builds one https url per host for a resource id and saves the list in the
 * optional store. getSummary reads a text by type. Changes to hosts and summaries, and reads of
 * them, share the instance lock.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import resource.ResourceConfig;
import resource.ResourceStore;
import upload.UploadUri;

/**
 * The IM resource manager of one business: the hosts uploaded resources are served from (saved
 * config, else the defaults) and the summary texts per message type (resources).
 */
public class FilePathUtils {
    /**
     * Keyed by the business key with null turned into an empty string, so a null key and an empty
     * key share one manager.
     */
    private static final Map<String, FilePathUtils> INSTANCES = new ConcurrentHashMap<>();
    public static final String DEFAULT_HOST = "static.yximgs.com";

    public final String bizKey;
    public Context context;
    public boolean retryEnabled;
    public boolean encryptionEnabled;
    public ResourceStore store;
    public SharedPreferences preferences;
    public final Parser jsonParser = new Parser();
    public final List<String> hosts = new ArrayList<>();
    public final Map<String, String> resources = new HashMap<>();

    public FilePathUtils(String bizKey) {
        this.bizKey = bizKey == null ? "" : bizKey;
    }

    /**
     * This is get then putIfAbsent. Two threads racing on a new key may both construct a manager,
     * but both get back whichever one was stored first.
     */
    public static FilePathUtils getInstance(String bizKey) {
        String key = bizKey == null ? "" : bizKey;
        FilePathUtils manager = INSTANCES.get(key);
        if (manager == null) {
            manager = new FilePathUtils(key);
            FilePathUtils old = INSTANCES.putIfAbsent(key, manager);
            if (old != null) {
                manager = old;
            }
        }
        return manager;
    }

    public String getConfigKey() {
        return "resource_config_" + bizKey;
    }

    public synchronized void applyConfig(ResourceConfig config) {
        if (config == null) {
            loadDefaultConfig();
            return;
        }
        // Hosts are replaced, not merged. When the config lists none, the list falls back to
        // DEFAULT_HOST, so after applyConfig it holds at least one host.
        hosts.clear();
        if (config.hosts != null) {
            hosts.addAll(config.hosts);
        }
        if (hosts.isEmpty()) {
            hosts.add(DEFAULT_HOST);
        }
        // Unlike hosts, summaries are merged: keys from earlier configs stay unless overwritten. A
        // null config leaves the summaries untouched.
        if (config.summaries != null) {
            resources.putAll(config.summaries);
        }
    }

    public synchronized void loadDefaultConfig() {
        hosts.clear();
        hosts.add(DEFAULT_HOST);
    }

    /** The summary shown for each message type when the config names none. */
    public Map<String, String> getDefaultResources() {
        // Returns a new map on each call and does not install it. In this class, resources only
        // receives texts through applyConfig.
        Map<String, String> defaults = new HashMap<>();
        defaults.put("1", "[图片]");
        defaults.put("3", "[语音]");
        defaults.put("4", "[视频]");
        defaults.put("5", "[表情]");
        defaults.put("7", "[文件]");
        defaults.put("11", "撤回了一条消息");
        return defaults;
    }

    public synchronized String getSummary(int msgType) {
        // Keys are the decimal string of the type, so type 3 looks up "3". Returns null when no
        // text is configured for that type.
        return resources.get(String.valueOf(msgType));
    }

    /** The download urls of an uploaded resource: one per host, stored once resolved. */
    public List<String> resolveUrls(UploadUri uri) {
        // A url list already in the store wins, even if the hosts changed after it was saved.
        List<String> urls = store != null ? store.get(uri.resourceId) : null;
        if (urls != null) {
            return urls;
        }
        urls = new ArrayList<>();
        synchronized (this) {
            for (String host : hosts) {
                urls.add("https://" + host + "/" + uri.resourceId);
            }
        }
        // An empty list is returned but not stored, so a later call tries again.
        if (store != null && !urls.isEmpty()) {
            store.put(uri.resourceId, urls);
        }
        return urls;
    }

    /** Reads the saved config json. */
    public static final class Parser {
        private final Gson gson = new Gson();

        public <T> T parse(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
