/* Stand-in for the device-fingerprint (DFP) SDK's local did store: the did and tag kept in the app's private
   storage and in shared storage ("sdd", kept here as a second preference file). */
package dfp.retry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

public final class LocalDidStore {
    private final SharedPreferences privacy;
    private final SharedPreferences shared;

    private LocalDidStore(Context context) {
        privacy = context.getSharedPreferences("dfp_did", Context.MODE_PRIVATE);
        shared = context.getSharedPreferences("dfp_sdd", Context.MODE_PRIVATE);
    }

    public static LocalDidStore getInstance(Context context) {
        return new LocalDidStore(context.getApplicationContext());
    }

    public void save(String did, String tag) {
        privacy.edit().putString("did", did).putString("tag", tag).apply();
        shared.edit().putString("did", did).putString("tag", tag).apply();
    }

    public Pair<String, String> getPrivacyDid() {
        String did = privacy.getString("did", null);
        return did == null ? null : new Pair<>(did, privacy.getString("tag", ""));
    }

    public Pair<String, String> getSdDid(Context context) {
        String did = shared.getString("did", null);
        return did == null ? null : new Pair<>(did, shared.getString("tag", ""));
    }

    /** Whether shared storage holds this did and tag. */
    public boolean verifyDid(String did, String tag, String key) {
        Pair<String, String> stored = getSdDid(null);
        return stored != null && TextUtils.equals(stored.first, did) && TextUtils.equals(stored.second, tag);
    }

    public void clear() {
        privacy.edit().clear().apply();
        shared.edit().clear().apply();
    }
}
