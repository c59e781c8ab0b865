/*
 * Concrete route request that adds a factory and two helpers storing launch data in the inherited
 * params map. getIntentExtras returns the Bundle kept under a fixed key, creating and storing one
 * on first use. setFlags stores the flags under another key and returns this for chaining.
 */
package router3;

import android.content.Context;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class RouteRequest extends BaseRouteRequest {

    /**
     * 创建并返回RouteRequest实例对象
     *
     * @param context 上下文信息
     * @param url     路由地址
     */
    public static RouteRequest create(@NonNull Context context, @NonNull String url) {
        Object applyResult = PatchProxy.applyTwoRefs(context, url, null, RouteRequest.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (RouteRequest) applyResult;
        }
        // Goes straight to the constructor unless PatchProxy supplies an instance.
        return new RouteRequest(context, url);
    }

    public RouteRequest(@NonNull Context context, @NonNull String url) {
        super(context, url);
    }

    /**
     * 获取启动路由目标时附带的额外参数，不存在时创建
     *
     * @return 参数Bundle
     */
    @NonNull
    public final synchronized Bundle getIntentExtras() {
        Object applyResult = PatchProxy.apply(null, this, RouteRequest.class, "17");
        if (applyResult != PatchProxyResult.class) {
            return (Bundle) applyResult;
        }
        // Lookup and creation run under this instance's lock, so concurrent callers of this method
        // share one Bundle. The map holds that same object, so later edits to it are visible
        // through params.
        Bundle bundle = find(Bundle.class, "com.kwai.platform.krouter.handler.extra_intent", null);
        if (bundle == null) {
            bundle = new Bundle();
            putExtra("com.kwai.platform.krouter.handler.extra_intent", bundle);
        }
        return bundle;
    }

    /**
     * 设置启动路由目标前的{@link Intent#setFlags} 入参
     *
     * @param flags 标记位
     */
    public RouteRequest setFlags(int flags) {
        if (PatchProxy.isSupport(RouteRequest.class)) {
            Object applyResult = PatchProxy.applyOneRefs(flags, this, RouteRequest.class, "5");
            if (applyResult != PatchProxyResult.class) {
                return (RouteRequest) applyResult;
            }
        }
        // The int is boxed to Integer; a later call replaces the earlier flags and does not
        // combine them.
        putExtra("com.kwai.platform.krouter.flags", flags);
        return this;
    }
}
