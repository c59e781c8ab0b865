package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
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
 * Login paths are answered by LoginApiServer; a path no server knows gets a 404 answer.
 */
public final class ApiServer implements Interceptor {

    private static final ApiServer INSTANCE = new ApiServer();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final ShareServer shareServer = new ShareServer();
    private final PageOpenRateServer pageOpenRateServer = new PageOpenRateServer();
    private final CalveLioServer calveLioServer = new CalveLioServer();

    public static ApiServer get() {
        return INSTANCE;
    }

    /** Base URL of a route: all routes are served here, on this machine. */
    public static String baseUrl(String route) {
        return "http://localhost/";
    }

    public PageOpenRateServer pageOpenRates() {
        return pageOpenRateServer;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        String answer;
        switch (path) {
            case LoginApiServer.PATH_SEND_CODE:
            case LoginApiServer.PATH_SMS_LOGIN:
            case LoginApiServer.PATH_OTP_VERIFY:
                answer = LoginApiServer.get().post(path, jsonBody(request));
                break;
            default:
                answer = answerByPrefix(path, request);
                if (answer != null) {
                    break;
                }
                JsonObject error = new JsonObject();
                error.addProperty("result", LoginApiServer.ERROR_NOT_FOUND);
                error.addProperty("error_msg", "no such API: " + path);
                answer = error.toString();
        }
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(JSON, answer))
                .build();
    }

    /** Answers a path of the servers that serve a whole path prefix; null when none of them knows it. */
    private String answerByPrefix(String path, Request request) throws IOException {
        if (path.startsWith(ShareServer.PREFIX) || path.equals(ShareServer.PATH_SHARE_ANY)) {
            return shareServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
        }
        if (path.startsWith(PageOpenRateServer.PREFIX)) {
            return pageOpenRateServer.answer(path, JsonParser.parseString(jsonBody(request)).getAsJsonObject());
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
        return buffer.readUtf8();
    }
}
