/*
 * Receives a request's outcome along with its request code and id.
 */
package app.wxshare;

public interface WxResultCallback {
    void onResult(int requestCode, String id, WxResponse response);
}
