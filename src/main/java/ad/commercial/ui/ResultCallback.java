/*
 * Two-way result callback: failure with an error string, or success with a JSON string.
 */
package ad.commercial.ui;

public interface ResultCallback {
    void onFailed(String error);

    void onSuccess(String json);
}
