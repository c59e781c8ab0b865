package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import login.request.LoginApiServer;

/**
 * Stand-in for the photo servers: photo info by ids (n/photo/info2) and play authorization
 * (lightks/n/photo/playAuth/v1). It answers from the photos published to it; an unknown photo is left out of the
 * info answer and refused play authorization.
 */
public final class PhotoServer {

    public static final String PATH_INFO = "/n/photo/info2";
    public static final String PATH_PLAY_AUTH = "/lightks/n/photo/playAuth/v1";

    private final Map<String, JsonObject> photos = new ConcurrentHashMap<>();

    /** Makes a photo known to the server under its id. */
    public void publish(String photoId, JsonObject photo) {
        photos.put(photoId, photo);
    }

    /** The photo published under the id, or null (never published, or deleted). */
    public JsonObject photo(String photoId) {
        return photoId == null ? null : photos.get(photoId);
    }

    public String answer(String path, JsonObject form) {
        if (PATH_INFO.equals(path)) {
            return info(form).toString();
        }
        String photoId = form.has("photoId") ? form.get("photoId").getAsString() : null;
        if (photoId == null || !photos.containsKey(photoId)) {
            return ApiServer.error(LoginApiServer.ERROR_NOT_FOUND, "no such photo: " + photoId).toString();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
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
