/*
 * Static helpers that log an upload's progress, success result or failure message as debug lines
 * under tag "ObiwanUploader" via LogFacade; the failure code is not logged.
 */
package media.upload;

public final class UploadLogger {

    public static void logProgress(UploadCallback callback, double progress) {
        LogFacade.debug("ObiwanUploader", "percent:" + progress);
    }

    public static void logSuccess(UploadCallback callback, String result) {
        LogFacade.debug("ObiwanUploader", "upload success:" + result);
    }

    public static void logFailure(UploadCallback callback, int code, String result) {
        LogFacade.debug("ObiwanUploader", "upload failed:" + result);
    }
}
