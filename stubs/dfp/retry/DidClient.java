/* Stand-in for the device-fingerprint (DFP) SDK's client and its fingerprint server: the server is answered in
   process, issuing each device one "DFP" id made from its Android id and package. */
package dfp.retry;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import common.DidRequestTrace;
import uk.DidCheckRequest;
import uk.DidFetchRequest;
import uk.DidRetryRequest;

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

    /** The did the client holds for this device: the one the server gave last, or "" before one. */
    public String getDid() {
        return Held.did;
    }

    public String getDidTag() {
        return Held.tag;
    }

    /** The device's old id (its Android id). */
    public String getOdid() {
        return Held.odid;
    }

    /** Asks the did server for the device's did; it issues one did per device (from its Android id and package). */
    public void fetchDid(Context context, DidFetchRequest request, boolean retryUse, boolean retrieveObsoleteDeviceId,
            DidRequestTrace trace, int fetchScene, boolean isTokenNull) {
        request.onResult(hold(context, issue(context), "1"), "1");
    }

    /** Asks the did server to repair the did: it confirms the given old did, or issues the device's did for none. */
    public void correctDid(Context context, DidRetryRequest request, String odid, String decision, Object extra,
            boolean isLocalDid, boolean retryUse, int fetchScene) {
        String did = odid != null && !odid.isEmpty() ? odid : issue(context);
        request.onResult(hold(context, did, "2"), "2");
    }

    /** Asks the did server whether the held did still stands: it does while it is the one the server gave. */
    public void checkDid(Context context, DidCheckRequest request, RepairStore repairStore, int retryType) {
        request.onResult(!Held.did.isEmpty());
    }

    private static String issue(Context context) {
        String seed = context.getPackageName() + ":did:" + androidId(context);
        return "DID" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String hold(Context context, String did, String tag) {
        Held.did = did;
        Held.tag = tag;
        Held.odid = androidId(context);
        return did;
    }

    private static String androidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** What the client holds in this process. */
    private static final class Held {
        static volatile String did = "";
        static volatile String tag = "";
        static volatile String odid = "";
    }
}
