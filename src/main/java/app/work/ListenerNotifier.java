package app.work;

/** The default bodies of PluginTask.TaskListener, for listeners that call them from their own. */
public final class ListenerNotifier {

    private ListenerNotifier() {
    }

    /** The default onStart: a task's start needs nothing done. */
    public static void notifyStart(PluginTask.TaskListener<?> listener) {
    }
}
