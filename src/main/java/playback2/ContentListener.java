package playback2;

public interface ContentListener {

    /**
     * Called when the content changes.
     */
    void onContentChanged();

}
