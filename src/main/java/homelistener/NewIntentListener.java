package homelistener;

/** Receives the activity's new intent. */
public interface NewIntentListener {
    void onNewIntent(android.content.Intent intent);
}
