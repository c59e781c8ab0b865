/*
 * Base route request holding the target Uri parsed from a url string, the Context and a map of
 * extra params. putExtra stores non-null values by key. The typed getters all go through find,
 * which casts a stored value to the requested class and falls back to a default when the key is
 * missing or the cast fails. Most methods first let PatchProxy supply a result. Their own body
 * runs only when PatchProxy returns the PatchProxyResult.class marker.
 */
package router3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import app.log2.LogFacade;

import androidx.annotation.NonNull;

import routeutil.RouteUtils;

public abstract class BaseRouteRequest {

    public Uri uri;

    public Context context;

    /**
     * Keyed by parameter name; putExtra never stores null, so a null from params.get means the key
     * is absent.
     */
    public final Map<String, Object> params = new HashMap<>();

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        Object applyResult = PatchProxy.apply(null, this, BaseRouteRequest.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return uri.toString();
    }

    /**
     * 获取url中指定参数的值
     *
     * @param key 参数名
     */
    public String getString(@NonNull String key) {
        Object applyResult = PatchProxy.applyOneRefs(key, this, BaseRouteRequest.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return find(String.class, key, null);
    }

    /**
     * 获取url中指定参数值
     *
     * @param key  参数名
     * @param <T>  泛型
     * @param type 泛型Class对象
     */
    public <T> T getTyped(@NonNull Class<T> type, @NonNull String key) {
        Object applyResult = PatchProxy.applyTwoRefs(type, key, this, BaseRouteRequest.class, "10");
        if (applyResult != PatchProxyResult.class) {
            return (T) applyResult;
        }
        return find(type, key, null);
    }

    /**
     * A value of the wrong type is logged and the default is returned: find(Boolean.class, "k",
     * false) on a stored String gives false.
     */
    public <T> T find(@NonNull Class<T> type, @NonNull String key, T defaultValue) {
        Object applyResult = PatchProxy.applyThreeRefs(type, key, defaultValue, this, BaseRouteRequest.class, "11");
        if (applyResult != PatchProxyResult.class) {
            return (T) applyResult;
        }
        Object object = params.get(key);
        if (object != null) {
            try {
                return type.cast(object);
            } catch (Throwable throwable) {
                LogFacade.error("error for getFiled ", throwable);
            }
        }
        return defaultValue;
    }

    /**
     * 获取url中指定参数值
     *
     * @param key          参数名
     * @param defaultValue 默认值
     */
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        if (PatchProxy.isSupport(BaseRouteRequest.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(key, defaultValue, this, BaseRouteRequest.class, "7");
            if (applyResult != PatchProxyResult.class) {
                return (boolean) applyResult;
            }
        }
        // defaultValue is boxed to Boolean and the result unboxed; find returns either the stored
        // Boolean or that boxed default.
        return find(Boolean.class, key, defaultValue);
    }

    /**
     * 添加参数到页面的 {@link Intent} 中
     *
     * @param key   参数名
     * @param value 参数值
     */
    public <T> BaseRouteRequest putExtra(@NonNull String key, T value) {
        Object applyResult = PatchProxy.applyTwoRefs(key, value, this, BaseRouteRequest.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (BaseRouteRequest) applyResult;
        }
        // A null value is dropped, and any earlier value under the key stays in place.
        if (value != null) {
            this.params.put(key, value);
        }
        return this;
    }

    public BaseRouteRequest(@NonNull Context context, @NonNull String url) {
        // parse the url, an empty one becomes Uri.EMPTY
        Object applyResult = PatchProxy.applyOneRefs(url, null, RouteUtils.class, "4");
        // A Uri supplied by PatchProxy for RouteUtils takes precedence; TextUtils.isEmpty also
        // treats a null url as empty.
        this.uri = applyResult != PatchProxyResult.class ? (Uri) applyResult : TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url);
        this.context = context;
    }
}
