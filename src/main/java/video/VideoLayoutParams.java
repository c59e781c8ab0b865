/*
 * Plain mutable holder of a target width and height, an app user id and a layout mode; the full
 * constructor only copies its arguments.
 */
package video;

/**
 * Layout settings handed to a channel registry's listener.
 */
public class VideoLayoutParams {
    public int targetWidth;
    public int targetHeight;
    public String appUserId;
    public int layoutMode;

    public VideoLayoutParams() {
    }

    public VideoLayoutParams(int targetWidth, int targetHeight, String appUserId, int layoutMode) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.appUserId = appUserId;
        this.layoutMode = layoutMode;
    }
}
