package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the GIF search server (n/emotion/gif/search): it keeps a catalogue of GIFs with
 * their tags and answers a keyword with the GIFs whose tags contain it, an empty keyword with
 * recommend with the whole catalogue, in pages of PAGE_SIZE; pcursor is the offset of the next page.
 */
public final class GifSearchServer {
    public static final String PATH_SEARCH = "/n/emotion/gif/search";
    static final int PAGE_SIZE = 20;

    static final class Gif {
        final String id;
        final List<String> tags;

        Gif(String id, List<String> tags) {
            this.id = id;
            this.tags = tags;
        }
    }

    private final List<Gif> catalogue = new CopyOnWriteArrayList<>();

    public GifSearchServer() {
        String[] words = {"hello", "happy", "cat", "dog", "love", "thanks", "ok", "laugh", "cry", "wow"};
        for (int i = 0; i < 30; i++) {
            add("gif_" + i, words[i % words.length], words[(i * 3 + 1) % words.length]);
        }
    }

    /** Adds a GIF to the catalogue under its tags. */
    public void add(String id, String... tags) {
        catalogue.add(new Gif(id, Arrays.asList(tags)));
    }

    public String answer(Map<String, String> form) {
        String keyword = form.get("keyword") == null ? "" : form.get("keyword").trim().toLowerCase(Locale.ROOT);
        boolean recommend = Boolean.parseBoolean(form.get("recommend"));
        if (keyword.isEmpty() && !recommend) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "keyword is required").toString();
        }
        int offset;
        try {
            offset = form.get("pcursor") == null || form.get("pcursor").isEmpty() ? 0 : Integer.parseInt(form.get("pcursor"));
        } catch (NumberFormatException e) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "bad pcursor").toString();
        }
        List<Gif> matches = new ArrayList<>();
        for (Gif gif : catalogue) {
            if (keyword.isEmpty() || matches(gif, keyword)) {
                matches.add(gif);
            }
        }
        JsonArray emotions = new JsonArray();
        int end = Math.min(matches.size(), offset + PAGE_SIZE);
        for (int i = offset; i < end; i++) {
            Gif gif = matches.get(i);
            JsonObject emotion = new JsonObject();
            emotion.addProperty("id", gif.id);
            emotion.addProperty("width", 200);
            emotion.addProperty("height", 200);
            JsonArray urls = new JsonArray();
            JsonObject url = new JsonObject();
            url.addProperty("cdn", "localhost");
            url.addProperty("url", "http://localhost/emotion/gif/" + gif.id + ".gif");
            urls.add(url);
            emotion.add("emotionImageBigUrl", urls);
            emotions.add(emotion);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("emotions", emotions);
        answer.addProperty("pcursor", end < matches.size() ? String.valueOf(end) : "no_more");
        return answer.toString();
    }

    private static boolean matches(Gif gif, String keyword) {
        for (String tag : gif.tags) {
            if (tag.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
