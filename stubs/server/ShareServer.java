/*
 * Answers share requests from in-memory state, routed by path in answer: paths under ZT_PREFIX go
 * through answerMiddleware and get their payload wrapped under "data", while the other known paths
 * build their fields directly, and an unknown path gives null. Every share id comes from one
 * counter, so ids are unique across all calls, and sharesByPhoto records each new id under the
 * object it names. Each panel request adds a fresh share id for every channel, which raises that
 * photo's shareCount on the next panel request. A share token is looked up by the share id that
 * the TOKEN pattern captures, and errors are answered as result 2 with an error_msg.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the share API server (n/share/*): it gives each share an id, keeps which photos were shared and
 * answers panel, QR code, similar-photo and share-token asks (a new token names its share and object) from that state.
 * A photo's panel lists its channels with each one's share data (the photo's caption and a share link of its own),
 * for the photos the photo server holds.
 */
final class ShareServer {

    static final String PREFIX = "/n/share/";
    static final String PATH_SHARE_ANY = "/rest/n/share/any";
    static final String PATH_TOKEN_STARTUP = "/n/share/token/startup";
    static final String PATH_TOKEN_SHOW_ANY = "/n/share/token/showAny";
    static final String PATH_TOKEN_GENERATE = "/n/share/token/generate";
    /** The share tokens this server hands out: ##X-shareId_photoId##. */
    static final Pattern TOKEN = Pattern.compile("##(X-([0-9]+)_[A-Za-z0-9]+)##");
    static final int TOKEN_MAX_LENGTH = 500;
    /** The share middleware's endpoints; their answers carry the payload under "data". */
    static final String ZT_PREFIX = "/rest/zt/share/";

    /** The panel's rows of channel keys: the IM targets, then the channels; and the share method of each channel. */
    static final String[][] PANEL = {{"im"}, {"copy_link", "wechat", "wechatMoments", "qq", "weibo", "more"}};
    static final Map<String, String> SHARE_METHODS = Map.of("im", "h5", "copy_link", "h5", "wechat", "token", "wechatMoments", "h5",
            "qq", "h5", "weibo", "h5");
    /** The server's config of a channel's share mode and method ({mode, method}) where it is not "app" and the above. */
    final Map<String, String[]> channelConfigs = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<String, List<String>> sharesByPhoto = new LinkedHashMap<>();
    private final ApiServer api;
    private int lastShareId;

    ShareServer(ApiServer api) {
        this.api = api;
    }

    synchronized String answer(String path, JsonObject request) {
        JsonObject answer = new JsonObject();
        if (path.startsWith(ZT_PREFIX)) {
            JsonObject data = answerMiddleware(path, request);
            if (data == null) {
                return path.equals(ZT_PREFIX + "qr/gen") ? error("photoId is missing") : null;
            }
            answer.addProperty("result", 1);
            answer.add("data", data);
            return answer.toString();
        }
        switch (path) {
            case "/n/share/sharePhoto":
                String photoId = string(request, "photoId");
                if (photoId == null || photoId.isEmpty()) {
                    return error("photoId is missing");
                }
                String shareId = newShareId();
                sharesByPhoto.computeIfAbsent(photoId, key -> new ArrayList<>()).add(shareId);
                answer.addProperty("shareId", shareId);
                break;
            case PATH_SHARE_ANY:
                if (string(request, "shareObjectId") == null) {
                    return error("shareObjectId is missing");
                }
                String anyShareId = newShareId();
                answer.addProperty("shareId", anyShareId);
                JsonObject anyPhoto = api.photos.photo(string(request, "shareObjectId"));
                if (anyPhoto != null) {
                    sharesByPhoto.computeIfAbsent(string(request, "shareObjectId"), key -> new ArrayList<>()).add(anyShareId);
                    answer.add("mShareAnyData", shareAnyData(string(request, "sharePlatform"), anyShareId, anyPhoto));
                    JsonObject target = new JsonObject();
                    target.add("extParams", new JsonObject());
                    answer.add("sharePanel", target);
                }
                break;
            case "/n/share/panel":
                String panelPhoto = string(request, "shareObjectId");
                JsonObject photo = api.photos.photo(panelPhoto);
                if (photo == null) {
                    return error("photo maybe deleted");
                }
                answer.addProperty("shareObjectId", panelPhoto);
                answer.addProperty("bizType", string(request, "bizType"));
                List<String> shares = sharesByPhoto.get(panelPhoto);
                answer.addProperty("shareCount", shares == null ? 0 : shares.size());
                answer.add("sharePanel", panel());
                answer.add("shareInfos", shareInfos(panelPhoto, photo));
                break;
            case "/n/share/picture/qrcode/stream":
                String key = string(request, "QRCodeKey");
                if (key == null) {
                    return error("QRCodeKey is missing");
                }
                answer.addProperty("qrCodeUrl", ApiServer.baseUrl("API") + "n/share/qrcode/" + key);
                break;
            case "/n/share/similarPhoto":
                String asked = string(request, "photoId");
                JsonArray similar = new JsonArray();
                for (String shared : sharesByPhoto.keySet()) {
                    if (!shared.equals(asked)) {
                        similar.add(shared);
                    }
                }
                answer.add("photoIds", similar);
                break;
            case PATH_TOKEN_GENERATE:
                String objectId = string(request, "shareObjectId");
                if (objectId == null || !objectId.matches("[A-Za-z0-9]+")) {
                    return error("shareObjectId is missing");
                }
                String tokenShareId = newShareId();
                sharesByPhoto.computeIfAbsent(objectId, id -> new ArrayList<>()).add(tokenShareId);
                String token = "##X-" + tokenShareId + "_" + objectId + "##";
                answer.addProperty("shareId", tokenShareId);
                answer.addProperty("shareToken", token);
                answer.addProperty("shareMessage", token);
                break;
            case PATH_TOKEN_STARTUP:
                JsonObject config = new JsonObject();
                config.addProperty("mShareTokenRegex", TOKEN.pattern());
                config.addProperty("mTokenMaxLength", TOKEN_MAX_LENGTH);
                answer.add("mConfig", config);
                break;
            case PATH_TOKEN_SHOW_ANY:
                String sharedPhoto = photoOfToken(string(request, "shareToken"));
                if (sharedPhoto == null) {
                    return error("no share for this token");
                }
                answer.add("mShowDialogModel", dialogModel(sharedPhoto, tokenShareId(string(request, "shareToken"))));
                break;
            default:
                return null;
        }
        answer.addProperty("result", 1);
        return answer.toString();
    }

    /** The panel's rows of elements, each element named by its channel key (id and action url). */
    private static JsonObject panel() {
        JsonArray bundles = new JsonArray();
        for (String[] row : PANEL) {
            JsonArray area = new JsonArray();
            for (String channel : row) {
                JsonObject element = new JsonObject();
                element.addProperty("id", channel);
                element.addProperty("actionUrl", channel);
                if (!channel.equals("im")) {
                    // The IM row's entries are named by their targets (and the app's "more").
                    element.addProperty("displayName", channel);
                }
                area.add(element);
            }
            JsonObject bundle = new JsonObject();
            bundle.add("area", area);
            bundles.add(bundle);
        }
        JsonObject panel = new JsonObject();
        panel.add("bundle", bundles);
        return panel;
    }

    /** Each channel's share data for the photo: a share of its own with its link, the caption as title and text. */
    private JsonObject shareInfos(String photoId, JsonObject photo) {
        String caption = string(photo, "caption") != null ? string(photo, "caption") : "";
        JsonObject infos = new JsonObject();
        for (Map.Entry<String, String> channel : SHARE_METHODS.entrySet()) {
            String shareId = newShareId();
            sharesByPhoto.computeIfAbsent(photoId, key -> new ArrayList<>()).add(shareId);
            String url = ApiServer.baseUrl("API") + "s/" + shareId;
            JsonObject content = new JsonObject();
            content.addProperty("title", caption);
            content.addProperty("shareMessage", caption.isEmpty() ? url : caption + " " + url);
            content.addProperty("shareUrl", url);
            JsonObject info = new JsonObject();
            info.addProperty("shareId", shareId);
            String[] config = channelConfigs.getOrDefault(channel.getKey(), new String[] {"app", channel.getValue()});
            info.addProperty("shareMode", config[0]);
            info.addProperty("shareMethod", config[1]);
            info.add("shareContent", content);
            infos.add(channel.getKey(), info);
        }
        return infos;
    }

    /** A photo's share data on a channel that the app shares itself (through the system): its caption and link as text. */
    private static JsonObject shareAnyData(String channel, String shareId, JsonObject photo) {
        String caption = string(photo, "caption") != null ? string(photo, "caption") : "";
        String url = ApiServer.baseUrl("API") + "s/" + shareId;
        JsonObject object = new JsonObject();
        object.addProperty("mTitle", caption);
        object.addProperty("mShareUrl", url);
        object.addProperty("mShareMessage", caption.isEmpty() ? url : caption + " " + url);
        JsonObject data = new JsonObject();
        data.addProperty("mShareChannel", channel);
        data.addProperty("mShareMethod", "TEXT");
        data.addProperty("mShareMode", "SYSTEM");
        data.add("mShareObject", object);
        return data;
    }

    /** The photo whose share the token names (X-shareId_photoId between ## marks), or null. */
    private String photoOfToken(String text) {
        String shareId = tokenShareId(text);
        if (shareId == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> shared : sharesByPhoto.entrySet()) {
            if (shared.getValue().contains(shareId)) {
                return shared.getKey();
            }
        }
        return null;
    }

    private static String tokenShareId(String text) {
        Matcher matcher = text == null ? null : TOKEN.matcher(text);
        return matcher != null && matcher.find() ? matcher.group(2) : null;
    }

    /** A photo-card dialog (type 100) for the shared photo. */
    private static JsonObject dialogModel(String photoId, String shareId) {
        JsonObject detail = new JsonObject();
        detail.addProperty("mShareId", shareId);
        detail.addProperty("mShareObjectId", photoId);
        detail.addProperty("mShareResourceType", "PHOTO");
        JsonArray types = new JsonArray();
        types.add("100");
        JsonObject model = new JsonObject();
        model.add("mShowTypes", types);
        model.addProperty("mKwaiUrl", "llcrm://webview?url=" + android.net.Uri.encode(ApiServer.baseUrl("API") + "s/" + shareId));
        model.add("mDialogInfoJson", detail);
        return model;
    }

    /** The data of a middleware answer; null for an unknown path or a QR code asked without its photo. */
    private JsonObject answerMiddleware(String path, JsonObject request) {
        JsonObject data = new JsonObject();
        switch (path) {
            case ZT_PREFIX + "qr/gen":
                String photoId = string(request, "photoId");
                if (photoId == null || photoId.isEmpty()) {
                    return null;
                }
                String shareId = newShareId();
                sharesByPhoto.computeIfAbsent(photoId, key -> new ArrayList<>()).add(shareId);
                data.addProperty("qrUrl", ApiServer.baseUrl("API") + "s/" + shareId);
                data.addProperty("qrImageUrl", ApiServer.baseUrl("API") + "rest/zt/share/qr/image/" + shareId);
                return data;
            case ZT_PREFIX + "shareId":
                JsonArray ids = new JsonArray();
                ids.add(newShareId());
                data.add("shareIds", ids);
                return data;
            default:
                return null;
        }
    }

    private String newShareId() {
        return String.valueOf(++lastShareId);
    }

    static String string(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : null;
    }

    static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("result", 2);
        error.addProperty("error_msg", message);
        return error.toString();
    }
}
