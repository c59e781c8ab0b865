/*
 * Keeps one mutable startup config for the token flow and mirrors it to preferences as JSON.
 * fetchConfig requests the config on the io scheduler and saves the result on the main scheduler,
 * falling back to the stored JSON on error. getConfig fills an empty config from that JSON when
 * asked. In these methods incoming data is copied into the existing config object rather than
 * replacing it.
 */
package app.clipboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import com.google.gson.Gson;
import bridgedata.ExtraInfo;
import sharedialog.ShowConfig;
import prefs.EditorUtils;
import io.reactivex.Observable;
import util.StringUtils;
import threads.Schedulers;
import threads.ThreadPools;

public class ShareConfigManager {
    public final Context context;
    public final String appKey;
    public volatile SharedPreferences prefs;
    public static final Gson gson = new Gson();
    public volatile ShowConfig.StartUpConfig config;
    /**
     * Static and empty here; ShareSettings.getDefaultVersion returns it, and ConfigCacheStep
     * passes it to RequestHelper.
     */
    public static String cachedJson = "";

    public ShareConfigManager(@NonNull Context context, @NonNull String str) {
        this.context = context;
        this.appKey = str;
        this.config = new ShowConfig.StartUpConfig();
        this.config.mReportKT = new ExtraInfo();
        ThreadPools.execute(new ConfigPrefsInitTask(this));
    }

    public ShowConfig.StartUpConfig getConfig() {
        loadConfigFromPrefs();
        return this.config;
    }

    @SuppressLint("CheckResult")
    public void fetchConfig() {
        Observable.create(new ConfigFetchSubscriber(this)).subscribeOn(Schedulers.io).observeOn(Schedulers.main).subscribe(config -> saveConfig((ShowConfig.StartUpConfig) config), new ConfigErrorHandler(this));
    }

    public final void loadConfigFromPrefs() {
        ShowConfig.StartUpConfig startUpConfig = null;
        // Stored JSON is read only while the token regex is empty, so once a config with a regex
        // is loaded, later calls return at once. A prefs not yet opened also skips loading.
        if (!StringUtils.isEmpty(this.config.mShareTokenRegex) || prefs == null) {
            return;
        }
        String string = prefs.getString("token_config_json", "");
        if (!StringUtils.isEmpty(string)) {
            try {
                startUpConfig = gson.fromJson(string, ShowConfig.StartUpConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ShowConfig.StartUpConfig.copyData(this.config, startUpConfig);
        }
    }

    public void saveConfig(@NonNull ShowConfig.StartUpConfig startUpConfig) {
        String str = null;
        // An unchanged config is neither serialized again nor copied.
        if (!this.config.equals(startUpConfig)) {
            try {
                str = gson.toJson(startUpConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (prefs != null && !StringUtils.isEmpty(str)) {
                EditorUtils.apply(prefs.edit().putString("token_config_json", str));
            }
            ShowConfig.StartUpConfig.copyData(this.config, startUpConfig);
        }
        // The timestamp is refreshed even when nothing changed; ConfigCacheStep treats a config
        // saved less than 30 seconds ago as fresh.
        this.config.mSaveTimeStamp = System.currentTimeMillis();
    }
}
