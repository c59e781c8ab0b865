/* Stand-in for the Saber debug channel's upload callback (dev tools, not here). */
package debugger;

public interface UploadCallback {
    void onProgress(long current, long total);

    void onFailure(Throwable t);

    void onSuccess(Object result);
}
