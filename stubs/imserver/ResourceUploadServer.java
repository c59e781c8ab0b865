package imserver;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Stand-in for the IM resource upload server: it keeps each uploaded file in memory under a
 * "ks://" uri made of the uploader and the file's digest, and answers {"uri": ...}; a request
 * without the uploader's id is refused (401), one with no bytes is a bad request (400).
 */
public final class ResourceUploadServer implements Interceptor {
    public static final ResourceUploadServer INSTANCE = new ResourceUploadServer();
    public static final String PATH_UPLOAD = "/rest/v2/app/upload";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Map<String, byte[]> files = new HashMap<>();

    private ResourceUploadServer() {
    }

    /** The bytes kept under the uri, or null. */
    public synchronized byte[] file(String uri) {
        return files.get(uri);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!PATH_UPLOAD.equals(request.url().encodedPath())) {
            return answer(request, 404, "{\"error_msg\":\"not found\"}");
        }
        String uid = request.header("uid");
        if (uid == null || uid.isEmpty()) {
            return answer(request, 401, "{\"error_msg\":\"unauthorized\"}");
        }
        Buffer buffer = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        byte[] bytes = buffer.readByteArray();
        if (bytes.length == 0) {
            return answer(request, 400, "{\"error_msg\":\"empty file\"}");
        }
        String uri;
        synchronized (this) {
            uri = "ks://" + uid + "/" + digest(bytes);
            files.put(uri, bytes);
        }
        return answer(request, 200, "{\"uri\":\"" + uri + "\"}");
    }

    private static String digest(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(java.util.Arrays.hashCode(bytes));
        }
    }

    private static Response answer(Request request, int code, String body) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(code == 200 ? "OK" : "Error").body(ResponseBody.create(JSON, body)).build();
    }
}
