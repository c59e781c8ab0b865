package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the music API server: keeps the user's favourite music (id and type) in memory, pages the favourite
 * list by cursor, and suggests favourite music ids that contain the search keyword.
 */
final class MusicServer {

    static final String PATH_FAVORITE = "/n/music/favorite";
    static final String PATH_CANCEL_FAVORITE = "/n/music/cancelFavorite";
    static final String PATH_FAVORITE_LIST = "/n/music/favorite/list";
    static final String PATH_SUGGEST = "/n/music/search/suggest";
    static final String PATH_KTV_SUGGEST = "/n/live/voiceParty/ktv/music/search/suggest";
    static final String PATH_LIVE_SUGGEST = "/n/live/music/search/suggest";
    static final String NO_MORE = "no_more";

    private final Set<String> favorites = new LinkedHashSet<>();

    synchronized JsonObject answer(String path, Map<String, String> form) {
        JsonObject answer = new JsonObject();
        switch (path) {
            case PATH_FAVORITE:
            case PATH_CANCEL_FAVORITE:
                String musicId = form.get("musicId");
                if (musicId == null || musicId.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "musicId is required");
                }
                String key = musicId + ":" + form.get("musicType");
                if (PATH_FAVORITE.equals(path)) {
                    favorites.add(key);
                } else {
                    favorites.remove(key);
                }
                break;
            case PATH_FAVORITE_LIST:
                List<String> all = new ArrayList<>(favorites);
                int start = parse(form.get("pcursor"), 0);
                int end = Math.min(all.size(), start + Math.max(1, parse(form.get("count"), 20)));
                JsonArray musics = new JsonArray();
                for (int i = start; i < end; i++) {
                    musics.add(all.get(i).substring(0, all.get(i).lastIndexOf(':')));
                }
                answer.add("musics", musics);
                answer.addProperty("pcursor", end < all.size() ? String.valueOf(end) : NO_MORE);
                break;
            default:
                String keyword = form.get("keyword") == null ? "" : form.get("keyword");
                JsonArray suggestions = new JsonArray();
                for (String favorite : favorites) {
                    String id = favorite.substring(0, favorite.lastIndexOf(':'));
                    if (id.contains(keyword)) {
                        suggestions.add(id);
                    }
                }
                answer.add("suggestions", suggestions);
        }
        answer.addProperty("result", 1);
        return answer;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
