/* Stand-in for the device-fingerprint (DFP) SDK's client and its fingerprint server: the server is answered in
   process, issuing each device one "DFP" id made from its Android id and package. */
package dfp.retry;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import common.DidRequestTrace;

public final class DidClient {
    private static final DidClient INSTANCE = new DidClient();

    private volatile String causeId = "";

    public static DidClient getInstance() {
        return INSTANCE;
    }

    public String getCauseId() {
        return causeId;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId == null ? "" : causeId;
    }

    public String getAdid() {
        return "";
    }

    public String getAppId() {
        return "";
    }

    /** Asks the fingerprint server for the device's id; the answer goes to callback. */
    public void fetchDfp(Context context, DfpRequestCallback callback, boolean init, DidRequestTrace trace, int ways,
            boolean hardwareFailed) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId == null ? "" : androidId);
        callback.onSuccess("DFP" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
    }
}
