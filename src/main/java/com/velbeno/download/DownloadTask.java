package com.velbeno.download;

/**
 * One download: where it comes from and the file it is written to.
 */
public class DownloadTask {
    private final int id;
    private final String url;
    private final String targetFilePath;
    private final String filename;

    public DownloadTask(int id, String url, String targetFilePath, String filename) {
        this.id = id;
        this.url = url;
        this.targetFilePath = targetFilePath;
        this.filename = filename;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }

    public String getFilename() {
        return filename;
    }
}
