package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the goods photo search server (n/search/goods/photo): it keeps goods with the photos
 * they were listed with and answers a photo with the goods listed with that same photo (matched by
 * the photo's SHA-256), an empty list when none; a request without a readable photo is refused.
 */
public final class CommoditySearchServer {
    public static final String PATH_SEARCH = "/n/search/goods/photo";

    private final List<String[]> goods = new ArrayList<>();

    /** Lists goods (title, price) under the photo that shows them. */
    public synchronized void add(byte[] photo, String title, String price) {
        goods.add(new String[]{digest(photo), title, price});
    }

    synchronized String answer(Map<String, String> form) {
        byte[] photo;
        try {
            photo = form.get("image") == null ? null : Base64.getDecoder().decode(form.get("image"));
        } catch (IllegalArgumentException e) {
            photo = null;
        }
        if (photo == null || photo.length == 0) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "no photo").toString();
        }
        String key = digest(photo);
        JsonArray items = new JsonArray();
        for (String[] entry : goods) {
            if (entry[0].equals(key)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", entry[1]);
                item.addProperty("price", entry[2]);
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.add("items", items);
        return answer.toString();
    }

    private static String digest(byte[] photo) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(photo)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
