/*
 * Receives attach, detach and update events as JsonObject payloads, and show and hide events as
 * Views.
 */
package ad.commercial.ui;

import android.view.View;

import com.google.gson.JsonObject;

public interface AdViewCallback {
    void onViewAttach(JsonObject jsonObject);

    void onViewDetach(JsonObject jsonObject);

    void onViewHidden(View view);

    void onViewShown(View view);

    void onViewUpdate(JsonObject jsonObject);
}
