package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the contacts endpoints of the app's HTTP API server: it keeps the contacts authorization status,
 * issues the contact encryption key, and stores each upload (its data with the iv it was encrypted with) for the
 * session's user. The contact data is a JSON list of contacts ({"name", "mobile"}); a fetch answers the users whose
 * account mobile is among the contacts that the session's user uploaded and fetched.
 */
public final class ContactsServer {
    public static final String PATH_AUTHORIZATION = "/rest/n/contacts/authorization/upload";
    public static final String PATH_REFRESH_KEY = "/n/key/refresh/contact";
    public static final String PATH_FETCH = "/n/user/contacts/v2";
    public static final String PATH_UPLOAD = "/n/contacts/upload/v2";
    public static final String PATH_CHECK_RISK = "/rest/n/user/contacts/contactNames/checkRisk";

    private static final ContactsServer INSTANCE = new ContactsServer();

    private int authorizationStatus = -1;
    private String key;
    /** Uploaded contact data by the uploading user, then by iv. */
    private final Map<String, Map<String, String>> uploads = new HashMap<>();

    public static ContactsServer get() {
        return INSTANCE;
    }

    public synchronized String post(String path, JsonObject form, String session) {
        Map<String, String> userUploads = uploads.computeIfAbsent(String.valueOf(AccountServer.get().userOf(session)), id -> new HashMap<>());
        switch (path) {
            case PATH_AUTHORIZATION:
                try {
                    authorizationStatus = Integer.parseInt(string(form, "authorizationStatus"));
                } catch (NumberFormatException e) {
                    return FriendServer.answer(FriendServer.ERROR_BAD_REQUEST, "authorizationStatus is not a number");
                }
                return FriendServer.answer(FriendServer.RESULT_OK, null);
            case PATH_REFRESH_KEY: {
                key = UUID.randomUUID().toString().replace("-", "");
                JsonObject json = new JsonObject();
                json.addProperty("result", FriendServer.RESULT_OK);
                json.addProperty("key", key);
                return json.toString();
            }
            default:
                String data = string(form, path.equals(PATH_CHECK_RISK) ? "contactNames" : "contactData");
                String iv = string(form, "iv");
                if (data.isEmpty() || iv.isEmpty()) {
                    return FriendServer.answer(FriendServer.ERROR_BAD_REQUEST, "data or iv is missing");
                }
                if (path.equals(PATH_UPLOAD)) {
                    userUploads.put(iv, data);
                }
                JsonObject json = new JsonObject();
                json.addProperty("result", FriendServer.RESULT_OK);
                if (path.equals(PATH_FETCH)) {
                    Set<String> mobiles = new LinkedHashSet<>();
                    for (String uploaded : userUploads.values()) {
                        mobiles.addAll(mobiles(uploaded));
                    }
                    mobiles.addAll(mobiles(data));
                    json.add("users", AccountServer.get().usersWithMobiles(mobiles));
                }
                return json.toString();
        }
    }

    /** The last authorization status uploaded, -1 before any. */
    public synchronized int authorizationStatus() {
        return authorizationStatus;
    }

    /** The mobiles of a contact list; data that is no such list holds none. */
    private static Set<String> mobiles(String data) {
        Set<String> mobiles = new LinkedHashSet<>();
        try {
            for (JsonElement contact : JsonParser.parseString(data).getAsJsonArray()) {
                mobiles.add(contact.getAsJsonObject().get("mobile").getAsString());
            }
        } catch (RuntimeException e) {
            // not a contact list
        }
        return mobiles;
    }

    private static String string(JsonObject form, String name) {
        return form.has(name) ? form.get(name).getAsString() : "";
    }
}
