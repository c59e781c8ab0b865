/*
 * Fills the header, URL, query and body maps of an outgoing request and signs it. The values come
 * from one of two sources, picked on every call by RetrofitFactory's isEnabled flag: ParamsConfig
 * when the flag is on, RequestParams when it is off. Each process method runs the MapMarker base
 * step first, merges the chosen source's values into the given map and returns that same map.
 * Every method first asks the patch hook, and any result other than the PatchProxyResult.class
 * marker replaces the body.
 */
package app.net;

import android.text.TextUtils;

import app.params.ParamsConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RequestParams;
import com.velbeno.retrofit.RetrofitFactory;

import cookie.CookieFormatter;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import parambase.MapMarker;

public class RequestHeaderInterceptor extends MapMarker {
    public ParamsConfig configProvider;
    public RequestParams legacyProvider;

    /**
     * Each constructor sets only one source field and leaves the other null, so an instance works
     * only while the flag selects the source it was built with.
     */
    public RequestHeaderInterceptor(ParamsConfig paramsConfig) {
        this.configProvider = paramsConfig;
    }

    @Override
    @NonNull
    public Map<String, String> processUrlParams(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, RequestHeaderInterceptor.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // The base step runs first so that the source's values, merged by putAll, overwrite any
        // keys it added.
        super.processUrlParams(map);
        if (RetrofitFactory.getInstance().isEnabled()) {
            map.putAll(this.configProvider.getUrlParams());
        } else {
            this.legacyProvider.processUrlParams(map);
        }
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> processHeaders(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, RequestHeaderInterceptor.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        super.processHeaders(map);
        if (RetrofitFactory.getInstance().isEnabled()) {
            map.putAll(this.configProvider.getHeaders());
        } else {
            map.putAll(this.legacyProvider.getHeaders());
        }
        // The Cookie header is built from a fresh map run through processUrlParams, so cookies
        // carry the same values as the URL parameters. It is set last, so it overrides any Cookie
        // the sources put in.
        map.put("Cookie", CookieFormatter.DEFAULT.format(processUrlParams(new HashMap())));
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> processQueryParams(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, RequestHeaderInterceptor.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        super.processQueryParams(map);
        if (RetrofitFactory.getInstance().isEnabled()) {
            map.putAll(this.configProvider.getQueryParams());
        } else {
            this.legacyProvider.processQueryParams(map);
        }
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> processBodyParams(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, RequestHeaderInterceptor.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        super.processBodyParams(map);
        if (RetrofitFactory.getInstance().isEnabled()) {
            map.putAll(this.configProvider.getBodyParams());
        } else {
            this.legacyProvider.processBodyParams(map);
        }
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> computeSignature(@NonNull Request request, @NonNull Map<String, String> map, @NonNull Map<String, String> map2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(request, map, map2, this, RequestHeaderInterceptor.class, "5");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Map) applyThreeRefs;
        }
        if (RetrofitFactory.getInstance().isEnabled()) {
            // On this path the base-class signing is skipped and ParamsConfig signs on its own.
            this.configProvider.computeSignature(request, map, map2, null);
        } else {
            // The legacy path first lets the base class sign, then takes client_salt out of the
            // first map, or from the second when the first has none, so that it never goes out
            // with the request.
            super.computeSignature(request, map, map2);
            String remove = map.remove("client_salt");
            if (TextUtils.isEmpty(remove)) {
                remove = map2.remove("client_salt");
            }
            this.legacyProvider.computeSignature(request, map, map2, remove, null);
        }
        // Both paths return the second map argument; the first map is only passed on to signing,
        // minus any client_salt removed from it.
        return map2;
    }

    public RequestHeaderInterceptor(RequestParams requestParams) {
        this.legacyProvider = requestParams;
    }
}
