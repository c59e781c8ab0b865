package listener;

/** Told when the slide pager resumes or pauses its current page and activates or deactivates the others. */
public interface LifecycleListener {
    void onResumed();

    void onPaused();

    void onActivated();

    void onDeactivated();
}
