/*
 * Holds the settings ServiceManagerImpl reads: service definitions by class, optional dependency
 * overrides, strict mode and an error listener.
 */
package app.live.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceConfig {
    /**
     * When this map has a non-null list for a class, createService uses it instead of that
     * definition's dependencies.
     */
    public Map<Class<? extends LiveService>, List<Class<? extends LiveService>>> dependencies;
    public final HashMap<Class<? extends LiveService>, ServiceDefinition> definitions = new HashMap<>();
    public boolean debug;

    // 非严格模式下，用于上报错误
    public ErrorListener errorListener;

    /**
     * 是否开启“严格模式”。开启严格模式时：销毁之后再获取 {@link LiveService} 会直接抛出异常。
     */
    public boolean strict = false;

    public boolean isStrict() {
        return strict;
    }

    public boolean isDestroyed() {
        return debug;
    }

    public interface ErrorListener {
        void onError(Throwable throwable);
    }
}
