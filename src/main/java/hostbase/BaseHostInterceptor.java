/*
 * Rewrites the scheme, host and port of each outgoing request to those of the base URL a subclass
 * picks for it, keeping the path and query. The request is then sent, and the response is handed
 * to the subclass before it is returned.
 */
package hostbase;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends each request to the base URL the subclass picks (scheme and host), and shows it the response. */
public abstract class BaseHostInterceptor implements Interceptor {

    @NonNull
    public abstract String getBaseUrl(@NonNull Request request);

    public abstract void onResponse(@NonNull Response response);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A base URL that HttpUrl cannot parse leaves the request as it was.
        HttpUrl base = HttpUrl.parse(getBaseUrl(request));
        if (base != null) {
            // The port comes from the base, so a base with an https scheme and no port sends the
            // request to port 443, since HttpUrl fills in the scheme's default.
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            request = request.newBuilder().url(url).build();
        }
        Response response = chain.proceed(request);
        // onResponse runs before the caller gets the response, and it is skipped when proceed
        // throws.
        onResponse(response);
        return response;
    }
}
