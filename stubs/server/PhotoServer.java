package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import login.request.LoginApiServer;

/**
 * Stand-in for the photo servers: photo info by ids (n/photo/info2), play authorization
 * (lightks/n/photo/playAuth/v1), download info (n/photo/download/info: the photo's own download settings and urls,
 * without watermark for its owner) and likes (n/photo/like: who likes each photo). It answers from the photos
 * published to it; an unknown photo is left out of the info answer and refused the other calls.
 */
public final class PhotoServer {

    public static final String PATH_INFO = "/n/photo/info2";
    public static final String PATH_PLAY_AUTH = "/lightks/n/photo/playAuth/v1";
    public static final String PATH_DOWNLOAD_INFO = "/n/photo/download/info";
    public static final String PATH_LIKE = "/n/photo/like";

    private final Map<String, JsonObject> photos = new ConcurrentHashMap<>();
    /** The users who like each photo. */
    private final Map<String, Set<String>> likers = new ConcurrentHashMap<>();

    /** Makes a photo known to the server under its id. */
    public void publish(String photoId, JsonObject photo) {
        photos.put(photoId, photo);
    }

    /** The users who like the photo. */
    public Set<String> likers(String photoId) {
        return new HashSet<>(likers.getOrDefault(photoId, new HashSet<>()));
    }

    /** The photo published under the id, or null (never published, or deleted). */
    public JsonObject photo(String photoId) {
        return photoId == null ? null : photos.get(photoId);
    }

    /** The photos published for the user (their "user_id"), by id. */
    public Map<String, JsonObject> photosOf(String userId) {
        Map<String, JsonObject> owned = new LinkedHashMap<>();
        photos.forEach((id, photo) -> {
            if (photo.has("user_id") && photo.get("user_id").getAsString().equals(userId)) {
                owned.put(id, photo);
            }
        });
        return owned;
    }

    public String answer(String path, JsonObject form) {
        if (PATH_INFO.equals(path)) {
            return info(form).toString();
        }
        String idField = PATH_LIKE.equals(path) ? "photo_id" : "photoId";
        String photoId = form.has(idField) ? form.get(idField).getAsString() : null;
        if (photoId == null || !photos.containsKey(photoId)) {
            return ApiServer.error(LoginApiServer.ERROR_NOT_FOUND, "no such photo: " + photoId).toString();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        if (PATH_LIKE.equals(path) || PATH_DOWNLOAD_INFO.equals(path)) {
            String userId = form.has(PATH_LIKE.equals(path) ? "user_id" : "userId")
                    ? form.get(PATH_LIKE.equals(path) ? "user_id" : "userId").getAsString() : "";
            if (userId.isEmpty()) {
                return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "user id is required").toString();
            }
            if (PATH_LIKE.equals(path)) {
                Set<String> users = likers.computeIfAbsent(photoId, key -> ConcurrentHashMap.newKeySet());
                if (Boolean.parseBoolean(form.get("like").getAsString())) {
                    users.add(userId);
                } else {
                    users.remove(userId);
                }
                return answer.toString();
            }
            JsonObject photo = photos.get(photoId);
            answer.addProperty("photoDownloadDeny", photo.has("photoDownloadDeny") && photo.get("photoDownloadDeny").getAsBoolean());
            answer.addProperty("notNeedWaterMark", photo.has("user_id") && userId.equals(photo.get("user_id").getAsString()));
            for (String urls : new String[] {"downloadUrls", "videoUrls"}) {
                if (photo.has(urls)) {
                    answer.add(urls, photo.get(urls).deepCopy());
                }
            }
            return answer.toString();
        }
        answer.addProperty("photoId", photoId);
        if (form.has("withTrial")) {
            answer.addProperty("withTrial", Boolean.parseBoolean(form.get("withTrial").getAsString()));
        }
        return answer.toString();
    }

    private JsonObject info(JsonObject form) {
        if (!form.has("photoInfos")) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "photoInfos is required");
        }
        JsonArray found = new JsonArray();
        for (JsonElement info : JsonParser.parseString(form.get("photoInfos").getAsString()).getAsJsonArray()) {
            JsonObject photo = photos.get(info.getAsJsonObject().get("photoId").getAsString());
            if (photo != null) {
                found.add(photo);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("photos", found);
        answer.addProperty("pcursor", "");
        return answer;
    }
}
