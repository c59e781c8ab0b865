package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the upgrade server (rest/zt/appsupport/checkupgrade, through ApiServer): it offers
 * the release build published to it to any client whose version code is lower, and nothing to
 * others.
 */
public final class UpgradeServer {

    public static final String PATH_CHECK = "/rest/zt/appsupport/checkupgrade";

    private JsonObject release;

    /** Publishes a release build: its download url, version name and code, and dialog text. */
    public synchronized void publish(String downloadUrl, String version, int versionCode, String title, String message, boolean forceUpdate) {
        JsonObject info = new JsonObject();
        info.addProperty("downloadUrl", downloadUrl);
        info.addProperty("version", version);
        info.addProperty("versionCode", versionCode);
        info.addProperty("title", title);
        info.addProperty("message", message);
        info.addProperty("forceUpdate", forceUpdate);
        info.addProperty("useMarket", false);
        release = info;
    }

    /** Withdraws the published release. */
    public synchronized void withdraw() {
        release = null;
    }

    public synchronized String check(JsonObject form) {
        if (!form.has("versionCode")) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "versionCode is required").toString();
        }
        int clientVersion = form.get("versionCode").getAsInt();
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        boolean canUpgrade = release != null && release.get("versionCode").getAsInt() > clientVersion;
        answer.addProperty("canUpgrade", canUpgrade);
        if (canUpgrade) {
            answer.add("releaseInfo", release.deepCopy());
        }
        return answer.toString();
    }
}
