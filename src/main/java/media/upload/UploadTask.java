/*
 * Mutable upload description: creation time (0 until set), cancel flag, start and end callbacks,
 * file list and name, with getters for three of these.
 */
package media.upload;

import java.util.List;

public class UploadTask {

    public long createdAt = 0;
    public boolean cancelable;
    public Runnable onStart;
    public Runnable onEnd;
    public List<String> files;
    public String name;

    public Runnable getOnEnd() {
        return onEnd;
    }

    public String getName() {
        return name;
    }

    public Runnable getOnStart() {
        return onStart;
    }
}
