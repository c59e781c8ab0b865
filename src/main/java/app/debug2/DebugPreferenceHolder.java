/*
 * Lazily supplies one shared DebugPreference. On the first call, the debug implementation is
 * loaded reflectively through its static get method, but only in a debug environment where the
 * debug preference is not disabled. If that fails, the error is logged and DefaultDebugPreference
 * is used, as it also is outside debug. Later calls return the cached instance.
 */
package app.debug2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Method;

import config.Environment;

import logging.TraceLog;

/**
 * Holder class for DebugPreference instance
 * 
 */
public class DebugPreferenceHolder {
    
    public static DebugPreference instance;
    
    /**
     * Get the singleton instance of DebugPreference
     * 
     * @return DebugPreference instance
     */
    public static DebugPreference getInstance() {
        Object proxyResult = PatchProxy.apply(null, null, DebugPreferenceHolder.class, "1");
        if (proxyResult != PatchProxyResult.class) return (DebugPreference) proxyResult;
        if (instance == null) {
            // 调试环境下通过反射加载调试实现，失败时退回默认实现
            if ( Environment.getInstance().isDebug() && !Environment.getInstance().isDebugPreferenceDisabled() ) {
                try {
                    Class<?> clazz = Class.forName("com.zalnedex.debug.preference.TKDebugPreferenceImpl");
                    Method getMethod = clazz.getDeclaredMethod("get");
                    // invoke(null) calls the static get. A result that is not a DebugPreference
                    // throws ClassCastException, which the Throwable catch below handles.
                    instance = (DebugPreference)getMethod.invoke(null);
                } catch (Throwable t) {
                    TraceLog.logError("call TKDebugPreferenceImpl.get() failed", t);
                    instance = new DefaultDebugPreference();
                }
            } else {
                instance = new DefaultDebugPreference();
            }
        }
        return instance;
    }
}
