package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the profile feed server (n/feed/profile2): a user's published photos, newest first,
 * paged around a photo. Cursors are positions in the user's list; an empty cursor means no page
 * that way. direction 0 starts at the given photo (the top when it is unknown), 1 reads on from
 * pcursor, 2 reads the page before pcursor.
 */
public final class ProfileFeedServer {

    public static final String PATH = "/n/feed/profile2";

    private final Map<String, List<JsonObject>> photosByUser = new ConcurrentHashMap<>();
    private int requests;

    /** Adds a photo at the end of the user's list; it needs an "mPhotoId". */
    public synchronized void publish(String userId, JsonObject photo) {
        photosByUser.computeIfAbsent(userId, id -> new ArrayList<>()).add(photo);
    }

    public synchronized String answer(Map<String, String> form) {
        String userId = form.get("user_id");
        if (userId == null || userId.isEmpty()) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "user_id is required").toString();
        }
        List<JsonObject> photos = photosByUser.getOrDefault(userId, new ArrayList<>());
        int count = form.containsKey("count") ? Math.max(1, Integer.parseInt(form.get("count"))) : 20;
        int direction = form.containsKey("direction") ? Integer.parseInt(form.get("direction")) : 1;
        String cursor = form.get("pcursor");
        int from;
        int to;
        if (direction == 2) {
            to = cursor == null || cursor.isEmpty() ? 0 : Math.min(Integer.parseInt(cursor), photos.size());
            from = Math.max(0, to - count);
        } else if (direction == 1 && cursor != null && !cursor.isEmpty()) {
            from = Math.min(Integer.parseInt(cursor), photos.size());
            to = Math.min(photos.size(), from + count);
        } else {
            from = Math.max(0, indexOf(photos, form.get("photoId")));
            to = Math.min(photos.size(), from + count);
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(photos.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("feeds", page);
        answer.addProperty("pcursor", direction == 2 ? "" : (to < photos.size() ? String.valueOf(to) : ""));
        answer.addProperty("prevCursor", direction == 1 && cursor != null && !cursor.isEmpty() ? "" : (from > 0 ? String.valueOf(from) : ""));
        answer.addProperty("llsid", userId + "-" + (++requests));
        return answer.toString();
    }

    private static int indexOf(List<JsonObject> photos, String photoId) {
        for (int i = 0; photoId != null && i < photos.size(); i++) {
            if (photos.get(i).has("mPhotoId") && photoId.equals(photos.get(i).get("mPhotoId").getAsString())) {
                return i;
            }
        }
        return -1;
    }
}
