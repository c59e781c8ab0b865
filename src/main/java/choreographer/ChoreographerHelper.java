/*
 * Runs a Runnable through Choreographer in one of two ways, each first handed to
 * DelayedTasks.post. It can run it as a frame callback, or queue it through Choreographer's
 * postCallback called by reflection, then tell a listener whether that call went through. The
 * Choreographer and the reflected Method are fetched lazily into static fields that the runnables
 * in this package read. Every public method first asks PatchProxy. When PatchProxy reports the
 * call handled, or returns anything but the PatchProxyResult.class sentinel, that outcome replaces
 * the body.
 */
package choreographer;

import android.os.Build;
import android.view.Choreographer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.lang.reflect.Method;

import utility.DelayedTasks;

public final class ChoreographerHelper {
    public static final String TAG = "d";
    public static Choreographer choreographer = null;
    public static volatile Method postCallbackMethod = null;

    public static void initChoreographer() {
        if (!PatchProxy.applyVoid((Object[]) null, (Object) null, ChoreographerHelper.class, "3") && choreographer == null) {
            try {
                // getInstance returns the calling thread's instance and throws when that thread
                // has no Looper; the failure is only logged, the field stays null, and a later
                // call tries again.
                choreographer = Choreographer.getInstance();
            } catch (Exception e) {
                Log.d(TAG, "Choreographer instance created failed " + String.valueOf(e.getMessage()));
            }
        }

    }

    public static void postFrameCallback(final Runnable runnable) {
        if (!PatchProxy.applyVoidOneRefs(runnable, (Object) null, ChoreographerHelper.class, "1")) {
            DelayedTasks.post(new PostFrameRunnable(runnable));
        }
    }

    public static void postCallback(final Runnable runnable, final ChoreographerHelper.ResultListener listener) {
        Method method=null;
        if (!PatchProxy.applyVoidTwoRefs(runnable, listener, (Object) null, ChoreographerHelper.class, "2")) {
            if (postCallbackMethod == null) {
                Object result=PatchProxy.apply((Object[]) null, (Object) null, ChoreographerHelper.class, "5");
                if(result!=PatchProxyResult.class)
                    method=(Method)result;
                else
                    try {
                        method = Choreographer.class.getMethod("postCallback", new Class[]{Integer.TYPE, Runnable.class, Object.class});
                        method.setAccessible(true);
                    } catch (NoSuchMethodException var3) {
                        method = null;
                    }
                    // This runs whether the Method came from the patch or from reflection. A null
                    // result is cached as null, so the lookup repeats on the next call.
                    postCallbackMethod = method;
            }
            DelayedTasks.post(new ResultDispatchRunnable(runnable, listener));
        }
    }

    public interface ResultListener {
        void onSuccess();
        void onFailure();
    }

    public static boolean tryPostCallback(Method method, Runnable runnable) {
        Object result=PatchProxy.applyTwoRefs(method, runnable, (Object) null, ChoreographerHelper.class, "4");
        if(result!=PatchProxyResult.class)
            return (Boolean) result;
        if (method != null && choreographer != null) {
            int callbackType;
            // Passes callback type 4 on SDK 29 and later and 3 before, always with a null token.
            if (Build.VERSION.SDK_INT >= 29) {
                callbackType = 4;
            } else {
                callbackType = 3;
            }

            // Any exception from invoke, including one thrown by the target method, ends in false
            // rather than propagating.
            try {
                method.invoke(choreographer, new Object[]{callbackType, runnable, null});
                return true;
            } catch (Exception var3) {
            }
        }

        return false;
    }
}
