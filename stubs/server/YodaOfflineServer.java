package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the web container's offline package API (/rest/zt/yoda/offline/packages): it keeps the packages
 * published for each hyId (latest version, package URL, checksum) and answers a client's list of installed
 * packages (hyIds, a JSON array of {hyId, version}) with every published package the client lacks or holds in
 * an older version.
 */
public final class YodaOfflineServer {

    static final String PATH_PACKAGES = "/rest/zt/yoda/offline/packages";

    private final Map<String, JsonObject> published = new LinkedHashMap<>();

    /** Publishes a full package of hyId; a later publish replaces the earlier version. */
    public synchronized void publish(String hyId, int version, String packageUrl, String md5) {
        JsonObject item = new JsonObject();
        item.addProperty("hyId", hyId);
        item.addProperty("version", version);
        item.addProperty("packageUrl", packageUrl);
        item.addProperty("checksum", md5);
        item.addProperty("packageType", 1);
        published.put(hyId, item);
    }

    synchronized String answer(Map<String, String> form) {
        String hyIds = form.get("hyIds");
        if (hyIds == null) {
            return ShareServer.error("hyIds is missing");
        }
        Map<String, Integer> installed = new HashMap<>();
        for (JsonElement element : JsonParser.parseString(hyIds).getAsJsonArray()) {
            JsonObject info = element.getAsJsonObject();
            installed.put(info.get("hyId").getAsString(), info.get("version").getAsInt());
        }
        JsonArray packages = new JsonArray();
        for (JsonObject item : published.values()) {
            Integer version = installed.get(item.get("hyId").getAsString());
            if (version == null || version < item.get("version").getAsInt()) {
                packages.add(item.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("hybridPackages", packages);
        return answer.toString();
    }
}
