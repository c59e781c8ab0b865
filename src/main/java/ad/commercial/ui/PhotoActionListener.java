/*
 * Receives photo load start, success and failure, each as a JsonObject payload.
 */
package ad.commercial.ui;

import com.google.gson.JsonObject;

public interface PhotoActionListener {
    void onLoadFailed(JsonObject jsonObject);

    void onLoadStart(JsonObject jsonObject);

    void onLoadSuccess(JsonObject jsonObject);
}
