/*
 * Publishing keeps one offer per bundle id and platform, naming its zip bundleId_versionCode.zip,
 * with a 32-digit hex MD5 checksum and the version code as taskId. An update answer lists, per
 * requested platform, the offers whose installed version is absent (only under updateAll), null or
 * lower: installed 3 against published 5 gets the offer, and 5 gets none. A file name not in the
 * store gets HTTP 404 with an empty body.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the script-bundle (kxb) update server and its file CDN: bundles published to it (per platform, one
 * version per bundle id) are offered to an update request for every listed bundle whose installed version is older
 * (all bundles of a platform when the request asks to update all), and their zips are served under FILE_PREFIX.
 */
public final class BundleServer {
    static final String PATH_UPDATE = "/rest/zt/appsupport/kxb/bundle/update";
    static final String FILE_PREFIX = "/kxb/bundle/file/";

    private final Map<String, Map<String, JsonObject>> offers = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    /** Publishes a bundle version of the platform (a PlatformType name); it replaces the earlier one. */
    public synchronized void publish(String platform, String bundleId, int versionCode, String versionName, byte[] zip) {
        String name = bundleId + "_" + versionCode + ".zip";
        files.put(name, zip);
        JsonObject offer = new JsonObject();
        offer.addProperty("bundleId", bundleId);
        offer.addProperty("version", versionCode);
        offer.addProperty("versionName", versionName);
        offer.addProperty("url", "http://localhost" + FILE_PREFIX + name);
        offer.addProperty("checksum", md5(zip));
        offer.addProperty("taskId", (long) versionCode);
        offers.computeIfAbsent(platform, key -> new LinkedHashMap<>()).put(bundleId, offer);
    }

    /** Forgets every published bundle. */
    public synchronized void clear() {
        offers.clear();
        files.clear();
    }

    synchronized String answer(JsonObject request) {
        JsonObject bundles = new JsonObject();
        JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
        for (Map.Entry<String, JsonElement> platform : data.entrySet()) {
            JsonObject update = platform.getValue().getAsJsonObject();
            boolean updateAll = update.has("updateAll") && update.get("updateAll").getAsBoolean();
            Map<String, Integer> installed = new LinkedHashMap<>();
            if (update.has("bundles") && update.get("bundles").isJsonArray()) {
                for (JsonElement item : update.getAsJsonArray("bundles")) {
                    JsonObject bundle = item.getAsJsonObject();
                    installed.put(bundle.get("bundleId").getAsString(),
                            bundle.has("version") && !bundle.get("version").isJsonNull() ? bundle.get("version").getAsInt() : null);
                }
            }
            JsonArray offered = new JsonArray();
            Map<String, JsonObject> published = offers.get(platform.getKey());
            if (published != null) {
                for (JsonObject offer : published.values()) {
                    String bundleId = offer.get("bundleId").getAsString();
                    if (!updateAll && !installed.containsKey(bundleId)) {
                        continue;
                    }
                    Integer version = installed.get(bundleId);
                    if (version == null || version < offer.get("version").getAsInt()) {
                        offered.add(offer);
                    }
                }
            }
            bundles.add(platform.getKey(), offered);
        }
        JsonObject answerData = new JsonObject();
        answerData.add("bundles", bundles);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("data", answerData);
        return answer.toString();
    }

    synchronized Response file(Request request) {
        byte[] zip = files.get(request.url().encodedPath().substring(FILE_PREFIX.length()));
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(zip == null ? 404 : 200)
                .message(zip == null ? "Not Found" : "OK")
                .body(ResponseBody.create(MediaType.parse("application/zip"), zip == null ? new byte[0] : zip))
                .build();
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
