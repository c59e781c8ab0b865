/* Stand-in for the device-fingerprint (DFP) SDK's id store: the id cache in the SDK's preferences and the copy in
   the app's external files folder (the file name is the SDK's own, used as given). */
package dfp.retry;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ConcurrentHashMap;

public final class TimingRecord {
    static final String SD_NAME = "LnNrdmVj";
    private final Context context;

    private TimingRecord(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The store of the context's app; it keeps no state of its own, so each call may make a new one. */
    public static TimingRecord getInstance(Context context) {
        return new TimingRecord(context);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("dfp_cache", Context.MODE_PRIVATE);
    }

    void saveCache(String dfp) {
        preferences().edit().putString("cache_e", dfp).putBoolean("on_sd", false).apply();
    }

    /** The cached id ("cache_e") with whether it is on external storage yet; null without one. */
    public Pair<Pair<Boolean, String>, ConcurrentHashMap<String, String>> loadCache() {
        String dfp = preferences().getString("cache_e", null);
        if (dfp == null) {
            return null;
        }
        ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
        values.put("cache_e", dfp);
        return new Pair<>(new Pair<>(preferences().getBoolean("on_sd", false), "1"), values);
    }

    private File file(String name) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : new File(dir, name);
    }

    public boolean saveToSd(String dfp, String name) {
        File file = file(name);
        if (file == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(dfp.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
        preferences().edit().putBoolean("on_sd", true).apply();
        return true;
    }

    public String readFromSd(String key, String name) {
        File file = file(name);
        try {
            return file != null && file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (Exception e) {
            return "";
        }
    }
}
