/*
 * Callback receiving a byte payload with a result code and text.
 */
package im.message;

public interface PayloadCallback {
    void onPayload(byte[] data, int code, String text);
}
