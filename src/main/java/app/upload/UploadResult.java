/*
 * Mutable progress record for one upload: the path and display name are fixed, while progress and
 * fileKey are updated as events arrive.
 */
package app.upload;

import annotation.Required;

public final class UploadResult {
    @Required
    public final String filePath;
    public final String displayName;
    public String fileKey;
    public int progress;

    public UploadResult(@Required String filePath, String displayName) {
        this.filePath = filePath;
        this.displayName = displayName;
    }

    public int getProgress() {
        return progress;
    }
}
