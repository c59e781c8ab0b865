/*
 * Maps each lifecycle stage to a fixed string event and sends it through the listener's onNext.
 * LifecycleEmitter passes these strings to its subscribers, so changing one changes what they
 * receive.
 */
package yoda.webview;

public final class LifecycleNotifier {

    public static void notifyCreate(EndCallback.Listener listener) {
        listener.onNext("create");
    }

    public static void notifyResume(EndCallback.Listener listener) {
        listener.onNext("resume");
    }

    public static void notifyPause(EndCallback.Listener listener) {
        listener.onNext("pause");
    }

    public static void notifyStop(EndCallback.Listener listener) {
        listener.onNext("stop");
    }

    public static void notifyStart(EndCallback.Listener listener) {
        listener.onNext("start");
    }

    public static void notifyDestroy(EndCallback.Listener listener) {
        listener.onNext("destroy");
    }
}
