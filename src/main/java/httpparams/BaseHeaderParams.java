package httpparams;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import appenv.AppEnv;

import com.kwai.sdk.privacy.interceptors.TelephonyInterceptor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Headers and signature of a request to the app's servers: the UI language and the mobile country
 * code as headers, and an MD5 signature over all query and body params in key order.
 */
public class BaseHeaderParams {

    @NonNull
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        headers.put("mcc", mobileCountryCode());
        return headers;
    }

    private static String mobileCountryCode() {
        Context context = AppEnv.getAppContext();
        TelephonyManager manager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : TelephonyInterceptor.getOperator(manager);
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** The signature of the request's URL params together with the given query and body params. */
    public String sign(Request request, Map<String, String> queryParams, Map<String, String> bodyParams) {
        TreeMap<String, String> all = new TreeMap<>();
        HttpUrl url = request.url();
        for (String name : url.queryParameterNames()) {
            all.put(name, url.queryParameter(name));
        }
        all.putAll(queryParams);
        all.putAll(bodyParams);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : all.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
