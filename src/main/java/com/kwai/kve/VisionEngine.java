/*
 * A static entry point that loads the native libraries once through a replaceable Handler, sets up
 * logging once and hands out task builders. Each builder factory calls loadJni() and then
 * initLogUtil() first, so the libraries are loaded before any task's native method runs. All
 * static state is guarded by sLock. Because sIsJniLoaded turns later loads into no-ops,
 * setHandler() and setContext() only affect loading when they are called before the first
 * loadJni().
 */
package com.kwai.kve;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/**
 * 加载 native 的入口类，也是主调 Engine 中各种能力的入口类。
 */
public class VisionEngine {
    /**
     * Lets callers control how the libraries are loaded, for example from absolute paths.
     */
    public interface Handler {
        void setContext(Context context);

        void loadLibrary(String name);
    }

    public static class DefaultHandler implements Handler {
        public Context mContext;

        @Override
        public void setContext(Context context) {
            mContext = context;
        }

        @Override
        public void loadLibrary(String name) {
            // With a context, ReLinker does the loading; without one, it falls back to
            // System.loadLibrary on the default library path.
            if (mContext != null) {
                ReLinker.loadLibrary(mContext, name);
            } else {
                System.loadLibrary(name);
            }
        }
    }

    public static final Object sLock = new Object();
    /**
     * Set only after both libraries are loaded; if a load throws, it stays false and the next call
     * tries again.
     */
    public static boolean sIsJniLoaded = false;
    /**
     * Never null, because setHandler ignores null.
     */
    public static volatile Handler sHandler = new DefaultHandler();

    /**
     * 设置 JNI 调用加载时执行的操作，如加载绝对路径各个so文件；传入 null 时忽略
     */
    public static void setHandler(Handler handler) {
        synchronized (sLock) {
            if (handler != null) {
                sHandler = handler;
            }
        }
    }

    /**
     * 传入算法模型的路径
     * @param dirPath 模型路径目录
     * @param p 模型对应的端
     * @param version 模型版本号
     * @param name 算法模型名称
     * @return 参数有效并已设置时返回 true
     */
    public static boolean setAlgorithmModelDir(String dirPath , int p , int version , String name)
    {
        synchronized (sLock) {
            // A null or empty directory or name returns false without touching ModelMap; p and
            // version are passed through unchecked.
            if (dirPath == null || dirPath.isEmpty() || name == null || name.isEmpty())
                return false;
            else  {
                ModelMap.setAlgorithmModelDir(dirPath,p,version,name);
                return true;
            }
        }
    }

    /**
     * 传入 Application 的 Context
     *
     * @param context Application 的 Context
     */
    public static void setContext(Context context) {
        synchronized (sLock) {
            // The context goes only to the current handler, so a handler installed later by
            // setHandler does not receive it.
            sHandler.setContext(context);
        }
    }

    /**
     * 初始化引擎，一般建议调用此接口便于重载 {@link VisionEngine.Handler}
     * 需要先实现一个 VisionEngine.Handler，然后通过 {@link VisionEngine#setHandler(Handler)} 和 {@link VisionEngine#setContext(Context)}  注入到引擎。
     */
    public static void init() {
        loadJni();
        initLogUtil();
    }

    /**
     * @return 返回一个 SmartEditTaskBuilder，可用于创建 SmartEdit 智能处理任务
     */
    public static SmartEditTaskBuilder createSmartEditTaskBuilder() {
        loadJni();
        initLogUtil();
        return new SmartEditTaskBuilder();
    }

    /**
     * @return 返回一个 LutEnhancerBuilder，可用于创建 lut 增强
     */
    @Deprecated
    public static LutEnhancerBuilder createEnhanceBuilder() {
        loadJni();
        initLogUtil();
        return new LutEnhancerBuilder();
    }

    public static SmartGalleryTaskBuilder createSmartGalleryTaskBuilder() {
        loadJni();
        initLogUtil();
        return new SmartGalleryTaskBuilder();
    }

    public static SmartCoverTaskBuilder createSmartCoverTaskBuilder() {
        loadJni();
        initLogUtil();
        return new SmartCoverTaskBuilder();
    }

    public static ColorPickupTaskBuilder createColorPickupTaskBuilder(){
        loadJni();
        initLogUtil();
        return new ColorPickupTaskBuilder();
    }

    public static void initLogUtil() {
        synchronized (sLock) {
            // Configures LogUtil only once: it routes logs to a GifLogger with logcat disabled,
            // then logs the version.
            if (!LogUtil.initialized()) {
                LogUtil.setLogger(new GifLogger());
                LogUtil.enableLogcat(false);
                LogUtil.enableLogger(true);
                LogUtil.logVersion();
            }
        }
    }

    public static void loadJni() {
        synchronized (sLock) {
            if (!sIsJniLoaded) {
                // Both libraries load under one lock in a fixed order, tensorflow-lite first.
                sHandler.loadLibrary("tensorflow-lite");
                sHandler.loadLibrary("visionengine");
                sIsJniLoaded = true;
            }
        }
    }
}
