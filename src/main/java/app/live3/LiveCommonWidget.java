/*
 * ToastErrorLogger subclass with a fixed name and false flag; SingletonHolder keeps one shared
 * instance.
 */
package app.live3;

import app.debuglog.ToastErrorLogger;

public final class LiveCommonWidget extends ToastErrorLogger {

    /**
     * 延迟创建的共享实例。
     */
    public static final class SingletonHolder {
        public static final LiveCommonWidget instance = new LiveCommonWidget();
    }

    public LiveCommonWidget() {
        super("LiveCommonWidget", false);
    }
}
