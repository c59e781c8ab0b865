package app.message.biz;

import android.text.TextUtils;

import app.model.PageRecord2;

import util.NumberUtils;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * insert or replace key, value
 * sync, on current thread
 */
public class PrefsBiz {

    /**
     * Key-value preferences stored under type 1, namespaced by the prefix; reads and writes run
     * synchronously on the calling thread.
     */
    public final String prefix;

    public static final BizDispatcher<PrefsBiz> sInstances = new BizDispatcher<PrefsBiz>() {
        @Override
        public PrefsBiz create(String key) {
            return new PrefsBiz(key);
        }
    };

    public PrefsBiz(String prefix) {
        this.prefix = prefix;
    }

    public static PrefsBiz getInstance(String bizId) {
        return sInstances.get(bizId);
    }

    public static PrefsBiz getDefault() {
        // The default instance uses a null prefix.
        return getInstance(null);
    }

    public final String prefixedKey(String baseKey) {
        // A non-empty key gets prefix and "_" prepended, e.g. "p" and "k" give "p_k"; an empty or
        // null key gets no prefix, and null yields "null".
        return  (TextUtils.isEmpty(baseKey) ? "" : (prefix + "_"))+ baseKey;

    }

    /**
     * Retrieves an int value with the {@code key} string pool.
     * If there is not such a key, the value is defaultValue.
     */
    public int getInt(String key, int defaultValue) {
        PageRecord2 record = KeyValueTypeBiz.getKeyValue(1, prefixedKey(key));
        // The stored value lives in the record's url field; unparsable text falls back to
        // defaultValue.
        return record == null ? defaultValue : NumberUtils.parseInt(record.getUrl(), defaultValue);
    }

    /**
     * Set an long value with the {@code key} string pool into kv.
     * SideEffect: replace the value that had been in there before.
     */
    public void putLong(String key, long value) {
        KeyValueTypeBiz.saveKeyValue(new PageRecord2(prefixedKey(key),String.valueOf(value),1));
    }

    /**
     * Retrieves an long value with the {@code key} string pool.
     * If there is not such a key, the value is defaultValue.
     */
    public long getLong(String key, long defaultValue) {
        PageRecord2 record = KeyValueTypeBiz.getKeyValue(1, prefixedKey(key));
        if (record != null) {
            String value = record.getUrl();
            // A patch, when present, supplies the result directly and skips the parsing below.
            if (PatchProxy.isSupport(NumberUtils.class)) {
                Object patched = PatchProxy.applyTwoRefs(value, defaultValue, null, NumberUtils.class, "10");
                if (patched != PatchProxyResult.class) {
                    defaultValue = ((Number) patched).longValue();
                    return defaultValue;
                }
            }
            // Empty or unparsable values leave defaultValue unchanged.
            if (!TextUtils.isEmpty(value)) {
                try {
                    defaultValue = Long.parseLong(value);
                } catch (Exception e) {
                    // unparsable values keep the default
                }
            }
        }
        return defaultValue;
    }

}
