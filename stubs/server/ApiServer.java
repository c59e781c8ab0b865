/*
 * Decodes each intercepted request first, inflating a gzip body and rebuilding a form if it was
 * one. It then picks a handler by encoded path: bundle file downloads by prefix, then exact paths
 * in the switch, then the checks of answerByPrefix in their fixed order, where the first match
 * wins. Handlers receive the body as JSON text from jsonBody, as a flat form map, or as the
 * service token query parameter. The interceptor never calls chain.proceed, so okhttp takes the
 * built response as final. Every answer except a bundle file comes back with HTTP 200 and a JSON
 * body, and an unknown path carries its error only in the result field. The single INSTANCE keeps
 * each server's state across calls.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import login.request.LoginApiServer;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Stand-in for the app's HTTP API servers: the interceptor every route's client is built with. It answers each
 * request in process, by path, from the request and the servers' own state; nothing goes out to the network.
 * Login paths are answered by LoginApiServer, friends and contacts paths by FriendServer and ContactsServer; a path no server knows gets a 404 answer.
 */
public final class ApiServer implements Interceptor {

    private static final ApiServer INSTANCE = new ApiServer();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    static final int ERROR_BAD_PARAMS = LoginApiServer.ERROR_BAD_REQUEST;

    private final MusicServer music = new MusicServer();
    public final WechatOAuthServer wechat = new WechatOAuthServer();

    private final ShareServer shareServer = new ShareServer(this);
    private final PageOpenRateServer pageOpenRateServer = new PageOpenRateServer();
    private final CalveLioServer calveLioServer = new CalveLioServer();
    public final HeartbeatServer heartbeatServer = new HeartbeatServer();
    public final PushChannelConfigServer pushChannelConfig = new PushChannelConfigServer();
    private final FansGroupServer fansGroupServer = new FansGroupServer();
    private final CommentServer commentServer = new CommentServer();
    public final EmotionServer emotions = new EmotionServer();

    public static ApiServer get() {
        return INSTANCE;
    }

    public final SurveyServer survey = new SurveyServer();
    public final AppSupportConfigServer appSupportConfigs = new AppSupportConfigServer();
    public final WarmupServer warmup = new WarmupServer();
    public final PhotoServer photos = new PhotoServer();
    public final RelationAliasServer relationAliases = new RelationAliasServer();
    public final FollowUsersServer followUsers = new FollowUsersServer();
    public final RecommendUserServer recommendUsers = new RecommendUserServer();
    public final KinsightServer kinsight = new KinsightServer();
    public final PhotoManageServer photoManage = new PhotoManageServer();
    public final UpgradeServer upgrade = new UpgradeServer();
    public final UserInfoServer userInfos = new UserInfoServer();
    public final LiveCouponServer liveCoupons = new LiveCouponServer();
    public final PluginServer plugins = new PluginServer();
    public final LiveStreamServer liveStreams = new LiveStreamServer();
    public final BundleServer bundles = new BundleServer();
    public final QrAuthServer qrAuth = new QrAuthServer();
    public final YodaOfflineServer yodaOffline = new YodaOfflineServer();
    public final GifSearchServer gifSearch = new GifSearchServer();
    public final CommoditySearchServer commoditySearch = new CommoditySearchServer();
    public final PaymentServer payments = new PaymentServer();
    public final ProfileFeedServer profileFeeds = new ProfileFeedServer();
    public final StartupServer startup = new StartupServer();

    /** Base URL of a route: all routes are served here, on this machine. */
    public static String baseUrl(String route) {
        return "http://localhost/";
    }

    /** The hosts a route may use, in the order the server lists them: two ports of this machine. */
    public static List<String> hosts(String route) {
        return Arrays.asList("http://localhost:80/", "http://localhost:8080/");
    }

    public PageOpenRateServer pageOpenRates() {
        return pageOpenRateServer;
    }

    /** Sets the share server's mode and method of a channel's share (as its config would); null modes put the default back. */
    public void setShareMethod(String channel, String mode, String method) {
        if (mode == null) {
            shareServer.channelConfigs.remove(channel);
        } else {
            shareServer.channelConfigs.put(channel, new String[] {mode, method});
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = decoded(chain.request());
        String path = request.url().encodedPath();
        if (path.startsWith(BundleServer.FILE_PREFIX)) {
            return bundles.file(request);
        }
        String answer;
        switch (path) {
            case LoginApiServer.PATH_SEND_CODE:
            case LoginApiServer.PATH_SMS_LOGIN:
            case LoginApiServer.PATH_OTP_VERIFY:
                answer = LoginApiServer.get().post(path, jsonBody(request));
                break;
            case FriendServer.PATH_TAB_ADD:
            case FriendServer.PATH_TAB_DELETE:
            case FriendServer.PATH_REMOVED_ADD:
            case FriendServer.PATH_REMOVED_DELETE:
            case FriendServer.PATH_REVERSE_ADD:
            case FriendServer.PATH_REVERSE_DELETE:
                answer = FriendServer.get().post(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case ContactsServer.PATH_AUTHORIZATION:
            case ContactsServer.PATH_REFRESH_KEY:
            case ContactsServer.PATH_FETCH:
            case ContactsServer.PATH_UPLOAD:
            case ContactsServer.PATH_CHECK_RISK:
                answer = ContactsServer.get().post(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject(),
                        request.url().queryParameter(appenv.AppEnv.apiServiceTokenKey));
                break;
            case MusicServer.PATH_FAVORITE:
            case MusicServer.PATH_CANCEL_FAVORITE:
            case MusicServer.PATH_FAVORITE_LIST:
            case MusicServer.PATH_SUGGEST:
            case MusicServer.PATH_KTV_SUGGEST:
            case MusicServer.PATH_LIVE_SUGGEST:
                answer = music.answer(path, form(request)).toString();
                break;
            case WechatOAuthServer.PATH_AUTH_BY_CODE:
                answer = wechat.answer(form(request)).toString();
                break;
            case SurveyServer.PATH_QUERY:
            case SurveyServer.PATH_REPORT:
                answer = survey.post(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case PhotoServer.PATH_INFO:
            case PhotoServer.PATH_PLAY_AUTH:
            case PhotoServer.PATH_DOWNLOAD_INFO:
            case PhotoServer.PATH_LIKE:
                answer = photos.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case KinsightServer.PATH_DATA:
                answer = kinsight.answer(JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case RelationAliasServer.PATH_LIST:
                answer = relationAliases.answer(request.url().queryParameter(appenv.AppEnv.apiServiceTokenKey));
                break;
            case FollowUsersServer.PATH_SYNC:
                answer = followUsers.answer(form(request));
                break;
            case FollowUsersServer.PATH_FOLLOW:
                answer = followUsers.answerFollow(form(request));
                break;
            case UserInfoServer.PATH_TARGETS:
                answer = userInfos.answer(JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case UpgradeServer.PATH_CHECK:
                answer = upgrade.check(JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case LiveCouponServer.PATH_COVER_COUPON_INFO:
                answer = liveCoupons.answer(request.url().queryParameter(appenv.AppEnv.apiServiceTokenKey));
                break;
            case PluginServer.PATH_DIFF_QUERY:
                answer = plugins.answer(JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case PluginServer.PATH_DOWNLOAD_REPORT:
            case PluginServer.PATH_LOAD_REPORT:
            case PluginServer.PATH_FEATURE_REPORT:
                answer = plugins.reportDownload(path, form(request));
                break;
            case PluginServer.PATH_FEATURES:
            case PluginServer.PATH_DISPATCH:
            case PluginServer.PATH_CHECK_UPDATE:
                answer = plugins.answerPlugins(path, form(request));
                break;
            case PluginServer.PATH_TRY_QUERY_FILE:
            case PluginServer.PATH_QUERY_FILE:
                answer = plugins.answerFile(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case LiveStreamServer.PATH_STREAM_STATUS:
            case LiveStreamServer.PATH_STATUS:
                answer = liveStreams.answer(path, form(request));
                break;
            case BundleServer.PATH_UPDATE:
                answer = bundles.answer(JsonParser.parseString(jsonBody(request)).getAsJsonObject());
                break;
            case QrAuthServer.PATH_INFO:
            case QrAuthServer.PATH_CONFIRM:
            case QrAuthServer.PATH_CANCEL:
                answer = qrAuth.answer(path, form(request));
                break;
            case YodaOfflineServer.PATH_PACKAGES:
                answer = yodaOffline.answer(form(request));
                break;
            case GifSearchServer.PATH_SEARCH:
                answer = gifSearch.answer(form(request));
                break;
            case CommoditySearchServer.PATH_SEARCH:
                answer = commoditySearch.answer(form(request));
                break;
            case AppSupportConfigServer.PATH_CONFIGS:
                answer = appSupportConfigs.get(request.url());
                break;
            case ProfileFeedServer.PATH:
                answer = profileFeeds.answer(form(request));
                break;
            case WarmupServer.PATH_LIST:
                answer = warmup.list();
                break;
            case LogCollectServer.PATH:
                answer = LogCollectServer.get().answer(request);
                break;
            default:
                answer = answerByPrefix(path, request);
                if (answer != null) {
                    break;
                }
                answer = error(LoginApiServer.ERROR_NOT_FOUND, "no such API: " + path).toString();
        }
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(JSON, answer))
                .build();
    }

    static JsonObject error(int result, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("result", result);
        error.addProperty("error_msg", message);
        return error;
    }

    /** The request as the client wrote it when its body came gzip-compressed (Content-Encoding: gzip), forms as forms. */
    private static Request decoded(Request request) throws IOException {
        if (request.body() == null || !"gzip".equalsIgnoreCase(request.header("Content-Encoding"))) {
            return request;
        }
        Buffer compressed = new Buffer();
        request.body().writeTo(compressed);
        Buffer plain = new Buffer();
        plain.writeAll(new okio.GzipSource(compressed));
        MediaType type = request.body().contentType();
        okhttp3.RequestBody body;
        if (type != null && "x-www-form-urlencoded".equals(type.subtype())) {
            FormBody.Builder form = new FormBody.Builder();
            okhttp3.HttpUrl fields = okhttp3.HttpUrl.get("http://localhost/?" + plain.readUtf8());
            for (String name : fields.queryParameterNames()) {
                for (String value : fields.queryParameterValues(name)) {
                    form.add(name, value);
                }
            }
            body = form.build();
        } else {
            body = okhttp3.RequestBody.create(type, plain.readByteString());
        }
        return request.newBuilder().removeHeader("Content-Encoding").method(request.method(), body).build();
    }

    /** The fields of a form request (none for another body). */
    private static Map<String, String> form(Request request) {
        Map<String, String> fields = new HashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                fields.put(form.name(i), form.value(i));
            }
        }
        return fields;
    }

    /** Answers a path of the servers that serve a whole path prefix; null when none of them knows it. */
    private String answerByPrefix(String path, Request request) throws IOException {
        if (path.startsWith(ShareServer.PREFIX) || path.equals(ShareServer.PATH_SHARE_ANY) || path.startsWith(ShareServer.ZT_PREFIX)) {
            return shareServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (path.startsWith(PageOpenRateServer.PREFIX)) {
            return pageOpenRateServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (RecommendUserServer.serves(path)) {
            return recommendUsers.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (AccountServer.serves(path)) {
            JsonObject form = JsonParser.parseString(jsonBody(request)).getAsJsonObject();
            // The client sends the session token as a common query parameter (api_st).
            String session = request.url().queryParameter(appenv.AppEnv.apiServiceTokenKey);
            if (session != null && !form.has(appenv.AppEnv.apiServiceTokenKey)) {
                form.addProperty(appenv.AppEnv.apiServiceTokenKey, session);
            }
            return AccountServer.get().answer(path, form);
        }
        if (path.startsWith(PaymentServer.PREFIX)) {
            return payments.answer(path, form(request));
        }
        if (CommentServer.serves(path)) {
            return commentServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (EmotionServer.serves(path)) {
            return emotions.answer(path, form(request), request.url().queryParameter(appenv.AppEnv.apiServiceTokenKey));
        }
        if (FansGroupServer.serves(path)) {
            return fansGroupServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (PhotoManageServer.serves(path)) {
            return photoManage.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (path.equals(PushChannelConfigServer.PATH)) {
            return pushChannelConfig.answer();
        }
        if (path.equals(StartupServer.PATH)) {
            JsonObject form = JsonParser.parseString(jsonBody(request)).getAsJsonObject();
            // The client sends the common parameters in the query.
            for (String name : request.url().queryParameterNames()) {
                if (!form.has(name)) {
                    form.addProperty(name, request.url().queryParameter(name));
                }
            }
            return startup.answer(form);
        }
        if (path.equals(HeartbeatServer.PATH)) {
            return heartbeatServer.answer(JsonParser.parseString(jsonBody(request)).getAsJsonObject(),
                    request.url().queryParameter("did"), request.url().queryParameter("userId"));
        }
        if (path.startsWith(CalveLioServer.PREFIX) || path.equals(CalveLioServer.PATH_KCARD_REFRESH)) {
            return calveLioServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        return null;
    }

    /** The request body as a JSON object text: a form's fields become its properties. */
    private static String jsonBody(Request request) throws IOException {
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            JsonObject json = new JsonObject();
            for (int i = 0; i < form.size(); i++) {
                json.addProperty(form.name(i), form.value(i));
            }
            return json.toString();
        }
        if (request.body() instanceof MultipartBody) {
            JsonObject json = new JsonObject();
            for (MultipartBody.Part part : ((MultipartBody) request.body()).parts()) {
                String disposition = part.headers() == null ? null : part.headers().get("Content-Disposition");
                Matcher name = disposition == null ? null : PART_NAME.matcher(disposition);
                if (name != null && name.find()) {
                    Buffer value = new Buffer();
                    part.body().writeTo(value);
                    json.addProperty(name.group(1), value.readUtf8());
                }
            }
            return json.toString();
        }
        if (request.body() == null || request.body().contentLength() == 0) {
            return "{}";
        }
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.size() == 0 ? "{}" : buffer.readUtf8();
    }
}
