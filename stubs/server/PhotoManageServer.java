package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the photo management server (PhotoManageApi): tag pin/unpick, download setting,
 * visibility expiry, photo operations and their checks, reward and recreation settings. It keeps each
 * setting per photo (or per user and photo) and answers from that state; a missing field is refused.
 */
public final class PhotoManageServer {

    public static final String PATH_UNPICK_TAG = "/n/tag/unpick";
    public static final String PATH_TOP_TAG = "/n/tag/top";
    public static final String PATH_UNTOP_TAG = "/n/tag/untop";
    public static final String PATH_DOWNLOAD_SETTING = "/n/user/photoDownloadSetting";
    public static final String PATH_VISIBILITY_EXPIRATION = "/n/photo/visibilityExpirationSetting";
    public static final String PATH_PHOTO_OP = "/n/photo/set";
    public static final String PATH_PHOTO_OP_CHECK = "/n/photo/opCheck";
    public static final String PATH_REWARD_SETTING = "/n/reward/setting";
    public static final String PATH_RECREATION_SETTING = "/n/poster/photo/recreation/setting";

    private static final Set<String> PATHS = new HashSet<>(java.util.Arrays.asList(PATH_UNPICK_TAG, PATH_TOP_TAG,
            PATH_UNTOP_TAG, PATH_DOWNLOAD_SETTING, PATH_VISIBILITY_EXPIRATION, PATH_PHOTO_OP, PATH_PHOTO_OP_CHECK,
            PATH_REWARD_SETTING, PATH_RECREATION_SETTING));

    /** Pinned tag per photo. */
    final Map<String, String> topTags = new HashMap<>();
    /** Tags taken off each photo. */
    final Map<String, Set<String>> unpickedTags = new HashMap<>();
    /** Per photo: download status, visibility expiration, recreation flag. */
    final Map<String, JsonObject> settings = new HashMap<>();
    /** Operations done, as "photoId/op", with the user who did them. */
    final Map<String, String> ops = new HashMap<>();
    /** Reward settings as "type/objectId". */
    final Map<String, Integer> rewardSettings = new HashMap<>();

    public static boolean serves(String path) {
        return PATHS.contains(path);
    }

    public synchronized String answer(String path, JsonObject form) {
        switch (path) {
            case PATH_UNPICK_TAG: {
                String photoId = field(form, "photoId");
                String tag = field(form, "tag");
                if (photoId == null || tag == null) {
                    return refused("photoId and tag are required");
                }
                unpickedTags.computeIfAbsent(photoId, k -> new HashSet<>()).add(tag);
                if (tag.equals(topTags.get(photoId))) {
                    topTags.remove(photoId);
                }
                return ok().toString();
            }
            case PATH_TOP_TAG: {
                String photoId = field(form, "photoId");
                String tag = field(form, "tag");
                if (photoId == null || tag == null) {
                    return refused("photoId and tag are required");
                }
                Set<String> unpicked = unpickedTags.get(photoId);
                if (unpicked != null && unpicked.contains(tag)) {
                    return refused("tag was taken off the photo");
                }
                topTags.put(photoId, tag);
                return ok().toString();
            }
            case PATH_UNTOP_TAG: {
                String photoId = field(form, "photoId");
                String tag = field(form, "tag");
                if (photoId == null || tag == null || !tag.equals(topTags.get(photoId))) {
                    return refused("tag is not pinned");
                }
                topTags.remove(photoId);
                return ok().toString();
            }
            case PATH_DOWNLOAD_SETTING:
                return setting(form, "status");
            case PATH_VISIBILITY_EXPIRATION:
                return setting(form, "visibilityExpiration");
            case PATH_RECREATION_SETTING:
                return setting(form, "disallowRecreation");
            case PATH_PHOTO_OP: {
                String userId = field(form, "user_id");
                String photoId = field(form, "photo_id");
                String op = field(form, "op");
                if (userId == null || photoId == null || op == null) {
                    return refused("user_id, photo_id and op are required");
                }
                ops.put(photoId + "/" + op, userId);
                return ok().toString();
            }
            case PATH_PHOTO_OP_CHECK: {
                String photoId = field(form, "photo_id");
                String op = field(form, "op");
                if (photoId == null || op == null) {
                    return refused("photo_id and op are required");
                }
                JsonObject answer = ok();
                answer.addProperty("done", ops.containsKey(photoId + "/" + op));
                return answer.toString();
            }
            case PATH_REWARD_SETTING: {
                String type = field(form, "type");
                String objectId = field(form, "objectId");
                String value = field(form, "value");
                if (type == null || objectId == null || value == null) {
                    return refused("type, objectId and value are required");
                }
                rewardSettings.put(type + "/" + objectId, Integer.parseInt(value));
                return ok().toString();
            }
            default:
                return refused("no such API: " + path);
        }
    }

    /** The photo's settings as kept (null while none was set). */
    public synchronized JsonObject settingsOf(String photoId) {
        return settings.get(photoId);
    }

    private String setting(JsonObject form, String name) {
        String photoId = field(form, "photoId");
        String value = field(form, name);
        if (photoId == null || value == null) {
            return refused("photoId and " + name + " are required");
        }
        settings.computeIfAbsent(photoId, k -> new JsonObject()).addProperty(name, value);
        return ok().toString();
    }

    private static String field(JsonObject form, String name) {
        return form.has(name) ? form.get(name).getAsString() : null;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer;
    }

    private static String refused(String message) {
        return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, message).toString();
    }
}
