/*
 * Reads a JSON text asset named by a key plus ".json" and keeps the text in a process-wide map, so
 * later reads with the same key skip the asset stream. One shared instance comes from getInstance,
 * built lazily with double-checked locking. The map is concurrent, so readJson may be called from
 * several threads, though two threads that miss at once may both read the file and each store the
 * same text.
 */
package asset.json;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AssetJsonCache {

    /**
     * Keyed by the name as passed in, without ".json"; values are the joined file text and may be
     * empty.
     */
    public final Map<String, String> cache = new ConcurrentHashMap<>();

    /**
     * volatile so the unlocked first check in getInstance cannot see a partly built instance.
     */
    public static volatile AssetJsonCache sInstance = null;

    public static AssetJsonCache getInstance() {
        if (sInstance == null) {
            synchronized (AssetJsonCache.class) {
                if (sInstance == null) {
                    sInstance = new AssetJsonCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * 读取asset下json，结果会缓存
     *
     * @param context 上下文
     * @param fileName 文件名
     * @return json字符串
     */
    public String readJson(@NonNull Context context, String fileName) {
        if (fileName == null || "".equals(fileName.trim())) {
            return "";
        }
        String value = cache.get(fileName);
        // An empty cached value counts as a miss, so a file that read as empty, or failed, is read
        // again on every call.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String jsonFile = fileName + ".json";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Opened through SplitAssetHelper so the asset is found inside split packages as well;
            // the reader is closed when reading ends.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    SplitAssetHelper.open(assetManager, jsonFile)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops line breaks, so a file holding "{", "\"a\":1" and "}" on
                    // three lines comes back as "{\"a\":1}".
                    stringBuilder.append(line);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed; whatever was read so far is
            // still returned and cached.
            e.printStackTrace();
        }
        String readValue = stringBuilder.toString();
        cache.put(fileName, readValue);
        return readValue;
    }
}
