/*
 * Reads the JSON share-id list stored under share_id_list_value and appends its entries to the
 * static ShareSettings.syncLogs list. If ShareSettings.sharedPrefs is not set yet, it first opens
 * the share_id_block_pre preferences. An absent or empty value, a parse failure or an empty
 * decoded list leaves syncLogs unchanged.
 */
package app.clipboard;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Objects;

import prefs.PreferenceHelper;
import util.StringUtils;

/**
 * 从sp中加载shareId集合
 */
public final class LoadShareIdsTask implements Runnable
{

    public final ShareSettings cache;
    public final Context context;

    @Override
    public final void run()
    {
        ShareSettings shareSettings = cache;
        Context context1 = context;
        Objects.requireNonNull(shareSettings);
        // The opened preferences stay in the static field, so later readers and writers reuse
        // them.
        if(ShareSettings.sharedPrefs == null) {
            ShareSettings.sharedPrefs = PreferenceHelper.getSharedPreferences(context1, "share_id_block_pre", 0);
        }
        SharedPreferences sharedPreferences = ShareSettings.sharedPrefs;
        String str = "share_id_list_value";
        String shareIds = sharedPreferences.getString(str, null);
        if (StringUtils.isEmpty(shareIds)) {
            return;
        }
        List list = null;
        try {
            list = (List) ShareSettings.gson.fromJson( shareIds,  new ShareIdListTypeToken( shareSettings).getType());
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (list != null && !list.isEmpty()) {
            // Entries are appended to whatever syncLogs already holds.
            ShareSettings.syncLogs.addAll(list);
        }
    }

    public LoadShareIdsTask(ShareSettings shareSettings, Context context1)
    {
        cache = shareSettings;
        context = context1;
    }
}
