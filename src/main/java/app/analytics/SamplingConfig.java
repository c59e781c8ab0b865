/*
 * Gson-mapped sampling settings: a summary flag and a per-key map that tells whether a metric key
 * is batched natively, read through isNativeBatch.
 */
package app.analytics;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SamplingConfig {
    @SerializedName("summary")
    public boolean sampleSummarized=true;
    @SerializedName("native_batch")
    public Map<String, Boolean> nativeBatchMap;

    public final Map<String, Boolean> getNativeBatchMap() {
        return this.nativeBatchMap;
    }

    public final boolean isSampleSummarized() {
        return this.sampleSummarized;
    }

    public SamplingConfig() {
        this.nativeBatchMap = (Map<String, Boolean>)(new ConcurrentHashMap());
    }
    public final boolean isNativeBatch(String key) {
        Object result = PatchProxy.applyOneRefs(key, this, SamplingConfig.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A null key and a key with no mapping both return false; ConcurrentHashMap rejects null
        // keys, so this check must come before get. Example: with {"a": true}, "a" gives true and
        // "b" gives false.
        if (key != null) {
            Boolean bool = this.nativeBatchMap.get(key);
            if (bool != null) {
                return bool;
            }
        }

        return false;
    }
}
