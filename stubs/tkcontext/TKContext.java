package tkcontext;

import android.content.Context;

import com.kuaishou.tachikoma.api.TKViewContainer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import tkapi.PageContext;
import tkconfig.ScriptCallback;
import tkrequire.RequireCall;

/**
 * Stand-in for a script context of the Tachikoma engine (the V8 engine is not in this build): it has an id, a
 * runtime lock, a require hook and a handler, and makes script views; scripts cannot run, so evaluating one fails
 * (its callback is told) and answers null.
 */
public class TKContext {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final Context context;
    public final int contextId = NEXT_ID.getAndIncrement();
    public final Core core = new Core();
    private final Runtime runtime = new Runtime();
    public RequireCall requireCall;
    public PageContext page;
    public boolean destroyed;

    public TKContext(Context context) {
        this.context = context;
    }

    public int getContextId() {
        return contextId;
    }

    public void destroy() {
        destroyed = true;
    }

    public void setRequireCall(RequireCall requireCall) {
        this.requireCall = requireCall;
    }

    public Runtime getRuntime() {
        return runtime;
    }

    public void runScript(String script) {
    }

    public void attachPage(PageContext page, String script) {
        this.page = page;
    }

    public Object evaluate(String traceTag, String traceParent, int lineOffset, String script, String scriptName,
            String rootDir, ScriptCallback callback) {
        if (callback != null) {
            callback.failed(new UnsupportedOperationException("no script engine to evaluate " + scriptName));
        }
        return null;
    }

    public TKViewContainer createView(String name, Object... data) {
        TKViewContainer view = new TKViewContainer(context, name);
        view.setData(data);
        return view;
    }

    public static class Core {
        public HandlerAdapter handler;
        /** The native modules scripts of this context can reach, by name. */
        public final java.util.Map<String, Object> modules = new java.util.concurrent.ConcurrentHashMap<>();

        public Object getModule(String name) {
            return modules.get(name);
        }
    }

    public static class Runtime {
        private final Locker locker = new Locker();

        public Locker getLocker() {
            return locker;
        }
    }

    /** The runtime's lock: one thread runs scripts at a time. */
    public static class Locker {
        private final ReentrantLock lock = new ReentrantLock();

        public boolean tryAcquire() {
            return lock.tryLock();
        }

        public boolean hasLock() {
            return lock.isHeldByCurrentThread();
        }

        public void release() {
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
    }
}
