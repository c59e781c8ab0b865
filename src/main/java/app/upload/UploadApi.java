package app.upload;

/**
 * The media upload endpoints of the upload route, made by app.daltenia.UploadService on its 60-second
 * client; no call goes through it in this build.
 */
public interface UploadApi {
}
